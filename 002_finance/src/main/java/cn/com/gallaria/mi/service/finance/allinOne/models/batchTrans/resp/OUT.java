package cn.com.gallaria.mi.service.finance.allinOne.models.batchTrans.resp;

import java.io.Serializable;

/**
 * 批量转账应答体. The outcome is read from the PUB header.
 */
@SuppressWarnings("serial")
public class OUT implements Serializable {
}
