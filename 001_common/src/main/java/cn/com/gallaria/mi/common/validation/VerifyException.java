/*
 * Checked exception for input that fails validation, carrying only a message.
 */
package cn.com.gallaria.mi.common.validation;

/**
 * 参数验证失败
 */
public class VerifyException extends Exception {
    public VerifyException(String msg) {
        super(msg);
    }
}
