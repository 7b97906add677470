/*
 * Gives visit category codes as three-digit strings. Codes named for employees start with 1, codes
 * named for residents start with 2, and 离休 codes use 36x. Within the employee and resident groups,
 * 12x and 22x are hospital stays and 14x and 24x are maternity stays. For example, 221 is an
 * ordinary resident hospital stay and 121 is the employee equivalent.
 */
package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 就诊类别
 */
public interface AKA130 {
    String 职工特定门诊 = "112";
    String 白内障_门诊手术_ = "115";
    String 泌尿系结合_体外碎石_= "116";
    String 职工普通住院 = "121";
    String 职工转院住院 = "122";
    String 职工异地住院 = "123";
    String 职工转院复诊 = "124";
    String 职工外伤住院 = "125";
    String 职工急救住院 = "126";
    String 职工生育住院 = "141";
    String 居民特定门诊 = "212";
    String 居民普通门诊 = "213";
    String 大学生外伤门诊 = "214";
    String 接种狂犬疫苗 = "215";
    String 白内障手术 = "216";
    String 普通门诊转诊 = "217";
    String 居民普通住院 = "221";
    String 居民转院住院 = "222";
    String 居民异地住院 = "223";
    String 居民转院复诊 = "224";
    String 居民外伤住院 = "225";
    String 居民急救住院 = "226";
    String 新生儿就诊 = "227";
    String 儿童重疾保障 = "228";
    String 居民生育住院 = "241";
    String 居民特殊门诊_三类特殊病种_ = "271";
    String 离休住院 = "361";
    String 离休门诊 = "362";


}
