package o;

/** The SDK's ad types. Only e, the native type, is used by the Huawei native adapter. */
public enum z1 {
    e
}
