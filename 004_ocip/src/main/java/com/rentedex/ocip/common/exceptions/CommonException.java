/*
 * Base exception that carries an error code and an error message beside the usual Throwable
 * message. The constructors differ in which fields they set: the message-only and cause-only forms
 * leave errorCode null, and the cause-only form copies the cause's message. The varargs forms join
 * their arguments with Arrays.toString, e.g. ("E1", "a", 2) gives errorMsg "[a, 2]".
 */
package com.rentedex.ocip.common.exceptions;

import java.util.Arrays;

/**
 * 项目所有异常的基类，带错误码与错误信息。
 */
public class CommonException extends Exception {

    private static final long serialVersionUID = 1L;

    private String errorCode;

    private String errorMsg;

    public CommonException() {
        super();
    }

    public CommonException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public CommonException(String message) {
        super(message);
        this.errorMsg = message;
    }

    public CommonException(Throwable cause) {
        super(cause);
        // A null cause leaves errorMsg null instead of failing.
        this.errorMsg = cause == null ? null : cause.getMessage();
    }

    public CommonException(String message, Throwable cause) {
        super(message, cause);
        this.errorMsg = message;
    }

    public CommonException(String errorCode, String errorMsg, Throwable cause) {
        super(errorMsg, cause);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    /**
     * A call with exactly two Strings picks the (String, String) constructor over this one, so its
     * message is used as written, not joined.
     */
    public CommonException(String errorCode, Object... errorArg) {
        this(errorCode, join(errorArg));
    }

    /**
     * The cause comes first so this form cannot be confused with (String, Object...).
     */
    public CommonException(Throwable cause, String errorCode, Object... errorArgs) {
        this(errorCode, join(errorArgs), cause);
    }

    private static String join(Object[] args) {
        // A null or empty argument array gives a null message rather than "[]".
        return args == null || args.length == 0 ? null : Arrays.toString(args);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
