// Stand-in for android.graphics.pdf.PdfDocument where the host has no native PDF writer (under
// Robolectric a new PdfDocument is closed at once). Written from the sketch canvas's use: one page
// the size of the picture, holding the picture, written to a stream as a PDF 1.4 file.
package pdfdocument;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public final class BitmapPdfWriter {

    private BitmapPdfWriter() {
    }

    /** Writes a one-page PDF whose page is [bitmap] (on white, as JPEG), one point a pixel. */
    public static void write(Bitmap bitmap, OutputStream out) throws IOException {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap opaque = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(opaque);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0f, 0f, null);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        opaque.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] content = ("q " + width + " 0 0 " + height + " 0 0 cm /Im0 Do Q\n").getBytes(StandardCharsets.US_ASCII);

        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        long[] offsets = new long[6];
        ascii(pdf, "%PDF-1.4\n");
        offsets[1] = pdf.size();
        ascii(pdf, "1 0 obj\n<< /Type /Catalog /Pages 2 0 R >>\nendobj\n");
        offsets[2] = pdf.size();
        ascii(pdf, "2 0 obj\n<< /Type /Pages /Kids [3 0 R] /Count 1 >>\nendobj\n");
        offsets[3] = pdf.size();
        ascii(pdf, "3 0 obj\n<< /Type /Page /Parent 2 0 R /MediaBox [0 0 " + width + " " + height
                + "] /Resources << /XObject << /Im0 4 0 R >> >> /Contents 5 0 R >>\nendobj\n");
        offsets[4] = pdf.size();
        ascii(pdf, "4 0 obj\n<< /Type /XObject /Subtype /Image /Width " + width + " /Height " + height
                + " /ColorSpace /DeviceRGB /BitsPerComponent 8 /Filter /DCTDecode /Length " + image.length
                + " >>\nstream\n");
        pdf.write(image);
        ascii(pdf, "\nendstream\nendobj\n");
        offsets[5] = pdf.size();
        ascii(pdf, "5 0 obj\n<< /Length " + content.length + " >>\nstream\n");
        pdf.write(content);
        ascii(pdf, "endstream\nendobj\n");
        long xref = pdf.size();
        ascii(pdf, "xref\n0 6\n0000000000 65535 f \n");
        for (int i = 1; i < 6; i++) {
            ascii(pdf, String.format("%010d 00000 n \n", offsets[i]));
        }
        ascii(pdf, "trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n" + xref + "\n%%EOF\n");
        pdf.writeTo(out);
    }

    private static void ascii(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.US_ASCII);
        out.write(bytes, 0, bytes.length);
    }
}
