package cn.com.gallaria.mi.service.zhanjiang.domain;

import java.io.Serializable;

/**
 * 药品信息实体类
 */

public class ICDrug implements Serializable {
}
