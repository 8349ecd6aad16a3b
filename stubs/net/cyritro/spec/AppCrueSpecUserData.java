// Stands in for the SPEC access SDK's user data (net.cyritro.spec), a vendor library that can't
// be had here: the code the reader is sent.
package net.cyritro.spec;

public class AppCrueSpecUserData {

    private String mCode;

    public String getCode() {
        return mCode;
    }

    public void setCode(String code) {
        mCode = code;
    }
}
