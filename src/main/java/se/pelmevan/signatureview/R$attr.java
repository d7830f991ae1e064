package se.pelmevan.signatureview;

/**
 * Attribute ids for SignaturePad; the values must match the entries in R$styleable.SignaturePad.
 */
public final class R$attr {
    public static int clearOnDoubleClick = 2130968823;
    public static int penColor = 2130969644;
    public static int penMaxWidth = 2130969645;
    public static int penMinWidth = 2130969646;
    public static int velocityFilterWeight = 2130970063;

    public R$attr() {
    }
}
