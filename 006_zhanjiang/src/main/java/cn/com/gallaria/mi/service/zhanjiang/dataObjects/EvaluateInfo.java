package cn.com.gallaria.mi.service.zhanjiang.dataObjects;

import cn.com.gallaria.mi.service.zhanjiang.domain.Evaluate;

/**
 * 评价指标列表项:与评价实体Evaluate字段相同
 */
public class EvaluateInfo extends Evaluate {
}
