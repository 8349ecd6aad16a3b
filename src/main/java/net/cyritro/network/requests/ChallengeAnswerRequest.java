package net.cyritro.network.requests;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the service that sends the user's answer to a challenge.
 */
public class ChallengeAnswerRequest extends BaseRequest {

    /**
     * The answer: a photo, or the text of a text or multiple-choice challenge.
     */
    public static class ChallengeResponseAttributes {

        public static class ChallengePhoto {
            @SerializedName("contentType")
            private String mContentType;
            // The photo: the file path given by the screen, replaced by its Base64 text before sending
            @SerializedName("fileData")
            private String mFileData;

            public String getContentType() {
                return mContentType;
            }

            public void setContentType(String contentType) {
                this.mContentType = contentType;
            }

            public String getMFileData() {
                return mFileData;
            }

            public void setMFileData(String fileData) {
                this.mFileData = fileData;
            }
        }

        @SerializedName("photo")
        private ChallengePhoto mPhoto;
        // The text answer, or the option chosen in a multiple-choice challenge
        @SerializedName("text")
        private String mText;

        public ChallengePhoto getPhoto() {
            return mPhoto;
        }

        public void setPhoto(ChallengePhoto photo) {
            this.mPhoto = photo;
        }

        public String getText() {
            return mText;
        }

        public void setText(String text) {
            this.mText = text;
        }
    }

    @SerializedName("attributes")
    private ChallengeResponseAttributes mAttributes;

    public ChallengeAnswerRequest(String accessToken) {
        super(accessToken);
    }

    public ChallengeResponseAttributes getAttributes() {
        return mAttributes;
    }

    public void setAttributes(ChallengeResponseAttributes attributes) {
        this.mAttributes = attributes;
    }
}
