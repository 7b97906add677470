package cn.com.gallaria.mi.service.smart.dataObjects;

import cn.com.gallaria.mi.service.smart.domain.MRecord;

/**
 * A visit record (m_record row) as a doctor's reception list shows it.
 */
public class DctReceptionRecord extends MRecord {

	private static final long serialVersionUID = 1L;
}
