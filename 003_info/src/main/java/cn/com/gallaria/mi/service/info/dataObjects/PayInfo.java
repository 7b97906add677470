/*
 * Carries payment figures for one person as a plain Serializable bean: a name, three Double
 * amounts and a limitedType text, each reachable through a public field or an accessor pair.
 */
package cn.com.gallaria.mi.service.info.dataObjects;

import java.io.Serializable;

/**
 * Describe: 缴纳信息实体类
 */
public class PayInfo implements Serializable {
    public String name;
    /**
     * The amounts are boxed Double, so each starts as null rather than 0, and callers must check
     * before unboxing. totalAccount is stored as given and is never computed here from grjfAccount
     * and companyAccount.
     */
    public Double grjfAccount;
    public Double companyAccount;
    public Double totalAccount;
    public String limitedType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getGrjfAccount() {
        return grjfAccount;
    }

    public void setGrjfAccount(Double grjfAccount) {
        this.grjfAccount = grjfAccount;
    }

    public Double getCompanyAccount() {
        return companyAccount;
    }

    public void setCompanyAccount(Double companyAccount) {
        this.companyAccount = companyAccount;
    }

    public Double getTotalAccount() {
        return totalAccount;
    }

    public void setTotalAccount(Double totalAccount) {
        this.totalAccount = totalAccount;
    }

    public String getLimitedType() {
        return limitedType;
    }

    public void setLimitedType(String limitedType) {
        this.limitedType = limitedType;
    }
}
