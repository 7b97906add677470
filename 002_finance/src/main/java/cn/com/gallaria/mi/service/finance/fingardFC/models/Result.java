/*
 * Generic response wrapper carrying a code, a message, a success flag and a payload of type T. The
 * constructors set progressively more of these fields, and whatever a constructor leaves out stays
 * null or false.
 */
package cn.com.gallaria.mi.service.finance.fingardFC.models;

/*统一返回*/
public class Result<T> {
    private String Code;
    private String Msg;
    private boolean IsTrue;
    private T Data;

    public Result() {
    }

    public Result(T data) {
        Data = data;
    }

    public Result(T data, boolean isTrue) {
        IsTrue = isTrue;
        Data = data;
    }

    public Result(T data, boolean isTrue, String msg, String code) {
        this.Code = code;
        this.Msg = msg;
        this.IsTrue = isTrue;
        this.Data = data;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    /**
     * The flag defaults to false, so a Result built from data alone reports failure until
     * setTrue(true) is called.
     */
    public boolean isTrue() {
        return IsTrue;
    }

    public void setTrue(boolean aTrue) {
        IsTrue = aTrue;
    }

    public T getData() {
        return Data;
    }

    public void setData(T data) {
        Data = data;
    }
}
