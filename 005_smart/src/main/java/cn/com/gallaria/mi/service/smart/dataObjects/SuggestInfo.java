package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.Suggest;

/**
 * A feedback entry with the doctor's login name and real name.
 */
public class SuggestInfo extends Suggest {

	private static final long serialVersionUID = 1L;

	private String loginName;
	private String realName;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}
}
