package galbedex.lib.entity;

/**
 * Outcome of MKMP.initialize: success is false when the server could not be reached or refused;
 * code and msg then say why (code -1: no answer).
 */
public class InitResult {
    /**
     * Immutable: every field is final and set once in the constructor.
     */
    private final boolean success;
    private final int code;
    private final String msg;

    public InitResult(boolean success, int code, String msg) {
        this.success = success;
        this.code = code;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        // msg is quoted, and a null msg prints as 'null'.
        return "InitResult{success=" + success + ", code=" + code + ", msg='" + msg + "'}";
    }
}
