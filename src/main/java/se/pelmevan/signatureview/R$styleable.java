package se.pelmevan.signatureview;

/**
 * Each SignaturePad_ constant indexes SignaturePad, which lists the R$attr ids in the same order.
 */
public final class R$styleable {
    public static int SignaturePad_clearOnDoubleClick = 0;
    public static int SignaturePad_penColor = 1;
    public static int SignaturePad_penMaxWidth = 2;
    public static int SignaturePad_penMinWidth = 3;
    public static int SignaturePad_velocityFilterWeight = 4;
    public static int[] SignaturePad = new int[]{2130968823, 2130969644, 2130969645, 2130969646, 2130970063};

    public R$styleable() {
    }
}
