package cn.com.gallaria.mi.service.finance.allinOne;

public class Settings {
	
	private String applyEntity;
	private String transSource;
	private String allin_ApplyEntity;
	private String allin_TransSource;
		
	public Settings(){
		// The allin_ fields are always null at this point, so both copies start null. The allin_
		// setters update them.
		this.applyEntity = this.allin_ApplyEntity;
		this.transSource = this.allin_TransSource;
	}
	
	public String getApplyEntity() {
		return applyEntity;
	}
	public void setApplyEntity(String applyEntity) {
		this.applyEntity = applyEntity;
	}
	public String getTransSource() {
		return transSource;
	}
	public void setTransSource(String transSource) {
		this.transSource = transSource;
	}
	public void setAllin_ApplyEntity(String allin_ApplyEntity) {
		this.allin_ApplyEntity = allin_ApplyEntity;
		this.applyEntity = allin_ApplyEntity;
	}
	public void setAllin_TransSource(String allin_TransSource) {
		this.allin_TransSource = allin_TransSource;
		this.transSource = allin_TransSource;
	}

}
