/*
 * Helpers for opening web content: choosing the request method for a link, building the launch
 * Bundle that WebViewActivity reads, holding Blackboard parameters and computing hex-encoded HMAC
 * digests. checkWebViewUrlPattern inspects placeholder markers in the link. For token links it
 * attaches a single empty <token> parameter to the BaseItem. BlackBoardParamId supplies the names
 * that BlackboardParams uses when building its list, and Hmac stands apart from both.
 */
package net.cyritro.features.webview.util;

import android.os.Bundle;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import net.bytebuddy.a_2;
import net.cyritro.libuniversiacore.BaseItem;
import net.cyritro.libuniversiacore.Param;
import net.cyritro.utils.logs.AppLog;

public class WebviewConfig {

    public static final String TAG = "WebviewConfig";

    public static final String UTILITY_CLASS_TAG = "Utility class";

    private WebviewConfig() {
        throw new IllegalStateException(UTILITY_CLASS_TAG);
    }

    public static void checkWebViewUrlPattern(BaseItem item, String link) {
        if (link.contains("<bearer>")) {
            // POST Bearer <token>
            item.setUrl(link.replace("<bearer>", "<token>"));
            item.setMethod("BEARER");
            setBaseItemTokenParams(item);
        } else {
            if ((link.contains("<token>")) || (link.contains("<url_token>"))) {
                // POST
                item.setMethod("POST");
                // POST links keep their placeholders unchanged in the stored URL.
                item.setUrl(link);
                setBaseItemTokenParams(item);

            } else {
                // Links without any marker are stored as given with method GET, and their params
                // are left untouched.
                item.setUrl(link);
                item.setMethod("GET");
            }
        }
    }

    private static void setBaseItemTokenParams(BaseItem item) {
        String TOKEN = "<token>";
        Param param = new Param();
        param.setName(TOKEN);
        param.setValue("");
        ArrayList<Param> params = new ArrayList<>();
        params.add(param);
        // Replaces any existing params with a one-element list whose value is empty.
        item.setParams(params);
    }

    /**
     * ---> Prepara el Bundle con todos los datos para lanzar la actividad WebView.
     *
     * @param item     elemento seleccionado correspondiente.
     * @param itemId   identificador del elemento seleccionado correspondiente.
     * @param link     url correspondiente al elemento seleccionado.
     * @param name     nombre correspondiente al elemento seleccionado.
     * @param destPage escena de origen.
     * @return bundle con datos.
     */
    public static Bundle setOpenParams(BaseItem item, int itemId, String link, String name, String destPage) {
        Bundle params = new Bundle();
        // These keys match the ones WebViewActivity reads: mBaseInfoItem, urlKey, nameKey, idKey
        // and sourceKey.
        params.putParcelable("mBaseInfoItem", item);
        params.putInt("idKey", itemId);
        params.putString("urlKey", link);
        params.putString("nameKey", name);
        params.putString("destKey", "webview");
        params.putString("sourceKey", destPage);
        params.putBoolean("animationKey", true);
        return params;
    }

    /**
     * ---> Identificadores de los parámetros de Blackboard.
     */
    public static class BlackBoardParamId {
        public static final String AUTH = "auth";
        public static final String USERID = "userId";
        public static final String TIMESTAMP = "timestamp";

        private BlackBoardParamId() {
            throw new IllegalStateException(UTILITY_CLASS_TAG);
        }
    }

    /**
     * ---> Valores de los parámetros de Blackboard.
     */
    @SuppressWarnings("unused")
    public static class BlackboardParams {

        private String mAuth = "";
        private String mUserId = "";
        private String mTimeStamp = "";

        public List<Param> getParamList() {
            // ~~~> Get list of parameters.
            if ("".equalsIgnoreCase(mAuth) || "".equalsIgnoreCase(mUserId) || "".equalsIgnoreCase(mTimeStamp)) {
                AppLog.w(TAG, "¡¡¡Some parameters are empty!!!");
            }

            List<Param> parameters = new ArrayList<>();
            // The order is fixed as auth, userId, timestamp.
            parameters.add(new Param(BlackBoardParamId.AUTH, mAuth));
            parameters.add(new Param(BlackBoardParamId.USERID, mUserId));
            parameters.add(new Param(BlackBoardParamId.TIMESTAMP, mTimeStamp));
            return parameters;
        }


        public String getTimeStamp() {
            return mTimeStamp;
        }

        public void setTimeStamp(String mTimeStamp) {
            this.mTimeStamp = mTimeStamp;
        }

        public String getUserId() {
            return mUserId;
        }

        public void setUserId(String mUserId) {
            this.mUserId = mUserId;
        }

        public void setAuth(String mAuth) {

            this.mAuth = mAuth;
        }

    }


    /**
     * ---> clase de uso para llamadas con hmac en el sistema.
     */
    public static class Hmac {

        private Hmac() {
            throw new IllegalStateException(UTILITY_CLASS_TAG);
        }

        public static String sha256(String authKey, String content) {
            return hmacSha(authKey, content, "HmacSHA256");
        }

        public static String sha1(String authKey, String content) {
            // ~~~> Calculate HmacSHA1.
            return hmacSha(authKey, content, "HmacSHA1");
        }

        private static String hmacSha(String authKey, String content, String sshType) {
            try {
                // Key and content are both encoded as UTF-8. The same algorithm name selects both
                // the key spec and the Mac.
                SecretKeySpec signingKey = new SecretKeySpec(authKey.getBytes(StandardCharsets.UTF_8), sshType);
                Mac mac = Mac.getInstance(sshType);
                mac.init(signingKey);

                byte[] rawHmac = mac.doFinal(content.getBytes(StandardCharsets.UTF_8));

                final char[] hexArray = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};

                // Each MAC byte becomes two characters, so SHA-256's 32 bytes give 64 characters
                // and SHA-1's 20 bytes give 40.
                byte[] hexChars = new byte[rawHmac.length * 2];

                for (int j = 0; j < rawHmac.length; ++j) {
                    // Masking with 0xff turns the signed byte into 0..255 so both indices are
                    // non-negative; for example, byte -1 gives 255, which indexes entry 15 for
                    // both halves.
                    int v = rawHmac[j] & 0xff;
                    hexChars[j * 2] = (byte) hexArray[v >>> 4];
                    hexChars[j * 2 + 1] = (byte) hexArray[v & 0x0f];
                }
                return new String(hexChars);

            } catch (Exception ex) {
                // Any failure, such as an unavailable algorithm or an invalid key, is passed to
                // a_2.x with TAG and null is returned, so callers must handle a null result.
                a_2.x(ex, new StringBuilder("hmacSha: "), TAG);
                return null;
            }
        }
    }
}
