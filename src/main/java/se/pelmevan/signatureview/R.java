package se.pelmevan.signatureview;

public final class R {
    /**
     * Attribute ids for SignaturePad; the values must match the entries in R$styleable.SignaturePad.
     */
    public static final class attr {
        public static int clearOnDoubleClick = 2130968823;
        public static int penColor = 2130969644;
        public static int penMaxWidth = 2130969645;
        public static int penMinWidth = 2130969646;
        public static int velocityFilterWeight = 2130970063;

        public attr() {
        }
    }

    /**
     * Each SignaturePad_ constant indexes SignaturePad, which lists the R$attr ids in the same order.
     */
    public static final class styleable {
        public static int SignaturePad_clearOnDoubleClick = 0;
        public static int SignaturePad_penColor = 1;
        public static int SignaturePad_penMaxWidth = 2;
        public static int SignaturePad_penMinWidth = 3;
        public static int SignaturePad_velocityFilterWeight = 4;
        public static int[] SignaturePad = new int[]{2130968823, 2130969644, 2130969645, 2130969646, 2130970063};

        public styleable() {
        }
    }
}
