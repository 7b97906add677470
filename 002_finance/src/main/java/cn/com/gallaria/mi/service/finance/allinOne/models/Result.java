package cn.com.gallaria.mi.service.finance.allinOne.models;

/*统一返回: the same result as the fingardFC interface's, used by the 博科 interface*/
public class Result<T> extends cn.com.gallaria.mi.service.finance.fingardFC.models.Result<T> {

    public Result(T data, boolean isTrue) {
        super(data, isTrue);
    }

    public Result(T data, boolean isTrue, String msg, String code) {
        super(data, isTrue, msg, code);
    }
}
