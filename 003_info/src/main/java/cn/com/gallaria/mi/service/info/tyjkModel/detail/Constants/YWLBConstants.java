package cn.com.gallaria.mi.service.info.tyjkModel.detail.Constants;

/**
 * 业务类别编码
 */
public interface YWLBConstants {
	/**
	 * 业务类别：医保公共服务接口
	 */
	String YBGRDYZGCX = "YBGGFWJK";

	/**
	 * 业务类别：外部系统公共服务接口
	 */
	String WBXTGGFWJK = "WBXTGGFWJK";

}
