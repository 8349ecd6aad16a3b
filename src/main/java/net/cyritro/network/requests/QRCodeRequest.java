package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

import net.cyritro.libuniversiaconnect.UserInfoResponse;

/**
 * Body of the QR reading service: what was read and who read it.
 */
public class QRCodeRequest extends BaseRequest {

    @SerializedName("userId")
    private Integer mUserId;
    @SerializedName("qrCode")
    private String mQrCode;
    @SerializedName("type")
    private int mType;

    public QRCodeRequest(String accessToken) {
        super(accessToken);
    }

    /**
     * Fills the reading: the user's id, the text of the code and the kind of reading.
     */
    public void FullFillRequest(UserInfoResponse userInfo, String qrCode, int type) {
        this.mUserId = userInfo != null ? userInfo.getId() : null;
        this.mQrCode = qrCode;
        this.mType = type;
    }

    public Integer getUserId() {
        return mUserId;
    }

    public String getQrCode() {
        return mQrCode;
    }

    public int getType() {
        return mType;
    }
}
