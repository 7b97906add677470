/*
 * Turns status codes from the data platform into Chinese labels through static lookups that keep
 * no state. Each method compares its input with a fixed set of codes and returns the matching
 * label. An unmatched code returns an empty string rather than an error, so callers cannot tell an
 * unknown code from a blank label. InsuranceDao uses getMedicalCategory to label claim categories.
 */
package cn.com.gallaria.mi.service.info.tyjkModel;

/**
 * 大数据平台阿拉丁NSI ，相关的状态代码类，用于查询返回的状态代码所对应的中文
 */

public class ConvertHelper {

    /**
     * 用于查询用户类型
     * 1：职工 2：居民 3：离休
     * @param status
     * @return
     */

    public static String getPeopleCategory(String status){

        String status_cn = "";
        // status must not be null, because equals is called on it. Codes are compared exactly, so
        // "1 " with a trailing space gives an empty string.
        if(status.equals("1")){
            status_cn = "职工";
        }
        else if(status.equals("2")){
            status_cn = "居民";
        }
        else if(status.equals("3")){
            status_cn = "离休";
        }
        return status_cn;
    }

    /**
     *用于查询人员在职状态
     * @param status
     * @return
     */
    public static String getStaffCategory(int status){
        String value_cn = "";
        // Any value other than 1 to 3, including 0 or negatives, keeps the empty default.
        switch (status) {
            case 1:
                value_cn = "在职";
                break;
            case 2:
                value_cn = "退休";
                break;
            case 3:
                value_cn = "离休";
                break;
        }

        return value_cn;
    }

    /**
     *用于查询个人保险状态
     * @param status
     * @return
     */
    public static String gerInsuranceStatus(String status) {
        String status_cn = "";
        // Unlike getPeopleCategory, a null status is handled and means 未参保, as does "0" after
        // trimming, e.g. " 0 ". Trimming applies only to this check, so " 1" matches none of the
        // later codes and yields an empty string.
        if (status == null || status.trim().equals("0")) {
            status_cn = "未参保";
        } else {
            if (status.equals("1")) {
                status_cn = "参保缴费";
            } else if (status.equals("2")) {
                status_cn = "暂停缴费";
            } else if (status.equals("3")) {
                status_cn = "终止参保";
            }
        }
        return status_cn;
    }

    /**
     *查询就诊类别
     * @param value
     * @return
     */
    public static String getMedicalCategory(int value) {
        String value_cn = "";
        // Labels that name a group use 1xx codes for 职工, 2xx for 居民 and 3xx for 离休. For example,
        // 226 gives 居民急救住院 and 999 gives an empty string. ClaimInfoRowMapper passes the parsed
        // categoryType here.
        switch (value) {
            case 112:
                value_cn = "职工特定门诊";
                break;
            case 115:
                value_cn = "白内障(门诊手术)";
                break;
            case 116:
                value_cn = "泌尿系结合(体外碎石)";
                break;
            case 121:
                value_cn = "职工普通住院";
                break;
            case 122:
                value_cn = "职工转院住院";
                break;
            case 123:
                value_cn = "职工异地住院";
                break;
            case 124:
                value_cn = "职工转院复诊";
                break;
            case 125:
                value_cn = "职工外伤住院";
                break;
            case 126:
                value_cn = "职工急救住院";
                break;
            case 141:
                value_cn = "职工生育住院";
                break;
            case 212:
                value_cn = "居民特定门诊";
                break;
            case 213:
                value_cn = "居民普通门诊";
                break;
            case 214:
                value_cn = "大学生外伤门诊";
                break;
            case 215:
                value_cn = "接种狂犬疫苗";
                break;
            case 216:
                value_cn = "白内障手术";
                break;
            case 217:
                value_cn = "普通门诊转诊";
                break;
            case 221:
                value_cn = "居民普通住院";
                break;
            case 222:
                value_cn = "居民转院住院";
                break;
            case 223:
                value_cn = "居民异地住院";
                break;
            case 224:
                value_cn = "居民转院复诊";
                break;
            case 225:
                value_cn = "居民外伤住院";
                break;
            case 226:
                value_cn = "居民急救住院";
                break;
            case 227:
                value_cn = "新生儿就诊";
                break;
            case 228:
                value_cn = "儿童重疾保障";
                break;
            case 241:
                value_cn = "居民生育住院";
                break;
            case 271:
                value_cn = "居民特殊门诊（三类特殊病种）";
                break;
            case 361:
                value_cn = "离休住院";
                break;
            case 362:
                value_cn = "离休门诊";
                break;
        }

        return value_cn;
    }

    //以下为查询国家政策相关的方法

    /**
     * 用于查询人员是否为离休人员
     * @param status
     * @return
     */
    public static String getMRetiredFlag(int status) {
        String status_cn = "";
        // The flag lookups accept only 0 and 1; any other value, such as -1 or 2, keeps the empty
        // default.
        switch (status) {
            case 0:
                status_cn = "非离休人员";
                break;
            case 1:
                status_cn = "离休人员";
                break;
        }
        return status_cn;

    }

    /**
     * 用于查询人员是否为公务员
     * @param status
     * @return
     */
    public static String getCivilServantFlag(int status) {
        String status_cn = "";
        // Same 0/1 pattern, giving 否 or 是.
        switch (status) {
            case 0:
                status_cn = "否";
                break;
            case 1:
                status_cn = "是";
                break;
        }
        return status_cn;

    }

    /**
     *用于查询人员是否可享受医保
     * @param status
     * @return
     */
    public static String getBasicMedicFlag(int status) {
        String status_cn = "";
        // getBasicMedicFlag, getLargeMedicFlag and getBearFlag return identical labels, 0 to 不可享受
        // and 1 to 可享受, so the text alone does not show which flag it came from.
        switch (status) {
            case 0:
                status_cn = "不可享受";
                break;
            case 1:
                status_cn = "可享受";
                break;
        }
        return status_cn;

    }

    /**
     * 用于查询人员是否可享受大病补助
     * @param status
     * @return
     */
    public static String getLargeMedicFlag(int status) {
        String status_cn = "";
        switch (status) {
            case 0:
                status_cn = "不可享受";
                break;
            case 1:
                status_cn = "可享受";
                break;
        }
        return status_cn;

    }

    /**
     *根据BearFlag查询人员是否可享受
     * @param status
     * @return
     */
    public static String getBearFlag(int status) {
        String status_cn = "";
        switch (status) {
            case 0:
                status_cn = "不可享受";
                break;
            case 1:
                status_cn = "可享受";
                break;
        }
        return status_cn;

    }


}
