/*
 * Serializable carrier of a service call's outcome: a result value, a ResultStatus, an int code
 * and a message, set only by the constructors and read through getters.
 */
package cn.com.gallaria.mi.common.service;

import java.io.Serializable;

/**
 * 服务调用返回结果
 */
public class ServiceResult<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private T result;
    private ResultStatus status;
    private int code;
    private String message;

    public ServiceResult(T result) {
        // A bare result counts as ResultStatus.OK, with a null message and code 0.
        this(result, ResultStatus.OK);
    }

    public ServiceResult(T result, ResultStatus status) {
        this(result, status, null);
    }

    public ServiceResult(T result, ResultStatus status, String message) {
        this.result = result;
        this.status = status;
        this.message = message;
    }

    /**
     * Only this constructor sets code; every other one leaves it at 0.
     */
    public ServiceResult(T result, ResultStatus status, int code, String message) {
        this(result, status, message);
        this.code = code;
    }

    /**
     * For outcomes without a value, so result is null.
     */
    public ServiceResult(ResultStatus status, String message) {
        this(null, status, message);
    }

    public T getResult() {
        return result;
    }

    public ResultStatus getStatus() {
        return status;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ServiceResult[status=" + status + ", code=" + code + ", message=" + message + ", result=" + result + "]";
    }
}
