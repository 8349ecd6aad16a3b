/*
 * Opens the digital identity screen by asking NavigationManager for the "digitek" destiny from a
 * signed-in Home, then checks either the QR panel or the error panel. qrText pulls the bitmap out
 * of the image view and decodes it with ZXing, so the test compares the encoded text rather than
 * pixels. Each test expects one panel visible and the other GONE.
 */
package net.cyritro.features.digitek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import net.cyritro.R;
import net.cyritro.features.digitek.activities.mvvm.view.DigitekActivity;
import net.cyritro.features.home.activities.mvvm.view.HomeActivity;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.testing.AppTest;
import net.cyritro.testing.Screens;
import net.cyritro.utils.navigation.NavigationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** The digital identity Home opens (destiny "digitek"): its QR, and the error when there is none. */
@RunWith(RobolectricTestRunner.class)
public class DigitekTest extends AppTest {

    /**
     * The backend must be running with the given data before sign-in, because Home loads from it.
     */
    private DigitekActivity openIdentity(Path data) throws Exception {
        startBackend(data);
        HomeActivity home = startSignedIn("student");
        NavigationManager.navigateToDestiny(home, new BaseItem("digitek", "Identidad digital", "digitek"));
        return Screens.next(home, DigitekActivity.class);
    }

    /** The text of the QR the screen shows. */
    public static String qrText(ImageView image) throws Exception {
        Bitmap qr = ((BitmapDrawable) image.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
    }

    @Test
    public void showsTheIdentityQrOfTheUser() throws Exception {
        DigitekActivity identity = openIdentity(copyBackendData());
        Screens.waitFor(() -> identity.findViewById(R.id.flDigitekCont).getVisibility() == View.VISIBLE);
        String text = qrText(identity.findViewById(R.id.ivDigitekQr));
        // Only the leading fields are checked, so anything encoded after them may vary without
        // breaking the test; the text doubles as the failure message.
        assertTrue(text, text.startsWith("ID:1001;NAME:Lucía García;DOC:48151623L;"));
        assertEquals(View.GONE, identity.findViewById(R.id.llDigitekError).getVisibility());
        Screens.record(identity);
    }

    @Test
    public void withoutIdentityDataTheErrorShowsItsCodeAndMessage() throws Exception {
        Path data = copyBackendData();
        // An empty object leaves the backend with no identity data for the user.
        Files.writeString(data.resolve("onboardTui.json"), "{}", StandardCharsets.UTF_8);
        DigitekActivity identity = openIdentity(data);
        Screens.waitFor(() -> identity.findViewById(R.id.llDigitekError).getVisibility() == View.VISIBLE);
        // The screen shows the error code and both messages in this single formatted line.
        assertEquals("Error 404: No hay identidad digital: Faltan los datos de identidad",
                ((TextView) identity.findViewById(R.id.tvDigitekError)).getText().toString());
        assertEquals(View.GONE, identity.findViewById(R.id.flDigitekCont).getVisibility());
    }
}
