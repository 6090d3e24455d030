package o;

/** A slot's unified info; finalizeGroMoreFen reads nothing of it yet, so it holds nothing. */
public final class lb1 {
}
