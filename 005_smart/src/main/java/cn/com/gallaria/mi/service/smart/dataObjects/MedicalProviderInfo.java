/*
 * Holds three String fields, hospital, deptno and deptnoid, with plain accessors and no logic.
 */
package cn.com.gallaria.mi.service.smart.dataObjects;

import java.io.Serializable;

/**
 * 推荐Doctor
 */
public class MedicalProviderInfo implements Serializable {

	    /**
	     * All three stay null until their setters run, and nothing links deptno to deptnoid.
	     */
	    private String hospital;
        private String deptno;
        private String deptnoid;

		public String getDeptnoid() {
			return deptnoid;
		}

		public void setDeptnoid(String deptnoid) {
			this.deptnoid = deptnoid;
		}

		public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getDeptno() {
            return deptno;
        }

        public void setDeptno(String deptno) {
            this.deptno = deptno;
        }
      
}
