/*
 * The answer of preLoginCheck. verifyCodeRequired is a boxed Boolean, so it may be null, and
 * unboxing a null throws.
 */
package galbedex.lib.entity;

public class PreLoginCheckResult {
    private Boolean verifyCodeRequired;

    public PreLoginCheckResult() {
    }

    public Boolean getVerifyCodeRequired() {
        return verifyCodeRequired;
    }

    public void setVerifyCodeRequired(Boolean verifyCodeRequired) {
        this.verifyCodeRequired = verifyCodeRequired;
    }

}
