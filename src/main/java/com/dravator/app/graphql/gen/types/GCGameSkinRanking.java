/*
 * Holds one ranking snapshot: an id, two Integer counters, an image, a countdown value kept as
 * text, a list of entries in datas and a separate myData entry. Both datas and myData take part in
 * this object's equals and hashCode. Their element type's own equals and hashCode therefore decide
 * whether two rankings match. No check relates the two counters or ties myData to any element of
 * datas.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GCGameSkinRanking {
	private String id;
	
	/**
	 * Both counters are nullable Integers, and nothing requires useExecTimes to stay at or below
	 * totalExecTimes. Any difference such as totalExecTimes - useExecTimes must guard against null
	 * and can come out negative; for example, 3 and 5 give -2.
	 */
	private Integer totalExecTimes;
	
	private Integer useExecTimes;
	
	private String image;
	
	/**
	 * countDownTime is a String, so no parsing or arithmetic happens on it here.
	 */
	private String countDownTime;
	
	private List<GCGameSkinRankingItem> datas;
	
	private GCGameSkinRankingItem myData;
	
	public GCGameSkinRanking() {
	
	}
	
	/**
	 * Stores the datas list by reference, so changes the caller makes to it afterwards change this
	 * object.
	 */
	public GCGameSkinRanking(String id, Integer totalExecTimes, Integer useExecTimes, String image, String countDownTime, List<GCGameSkinRankingItem> datas, GCGameSkinRankingItem myData) {
		this.id = id;
		this.totalExecTimes = totalExecTimes;
		this.useExecTimes = useExecTimes;
		this.image = image;
		this.countDownTime = countDownTime;
		this.datas = datas;
		this.myData = myData;
	}
	
	public String getId() { return this.id; }
	public void setId(String id) { this.id = id; }
	
	public Integer getTotalExecTimes() { return this.totalExecTimes; }
	public void setTotalExecTimes(Integer totalExecTimes) { this.totalExecTimes = totalExecTimes; }
	
	public Integer getUseExecTimes() { return this.useExecTimes; }
	public void setUseExecTimes(Integer useExecTimes) { this.useExecTimes = useExecTimes; }
	
	public String getImage() { return this.image; }
	public void setImage(String image) { this.image = image; }
	
	public String getCountDownTime() { return this.countDownTime; }
	public void setCountDownTime(String countDownTime) { this.countDownTime = countDownTime; }
	
	public List<GCGameSkinRankingItem> getDatas() { return this.datas; }
	public void setDatas(List<GCGameSkinRankingItem> datas) { this.datas = datas; }
	
	public GCGameSkinRankingItem getMyData() { return this.myData; }
	public void setMyData(GCGameSkinRankingItem myData) { this.myData = myData; }
	
	@Override
	public String toString() {
		// Calls toString on each list element and on myData, so the output length grows with the
		// number of entries.
		return "GCGameSkinRanking{" 
				+ "id='" + id + "',"
				+ "totalExecTimes='" + totalExecTimes + "',"
				+ "useExecTimes='" + useExecTimes + "',"
				+ "image='" + image + "',"
				+ "countDownTime='" + countDownTime + "',"
				+ "datas='" + datas + "',"
				+ "myData='" + myData + "'"
				+ "}";
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSkinRanking that = (GCGameSkinRanking) o;
		// datas is compared in order, so the same entries ranked differently make two snapshots
		// unequal. myData is compared on its own, even when an equal entry also sits in the list.
		return Objects.equals(id, that.id) && 
				Objects.equals(totalExecTimes, that.totalExecTimes) && 
				Objects.equals(useExecTimes, that.useExecTimes) && 
				Objects.equals(image, that.image) && 
				Objects.equals(countDownTime, that.countDownTime) && 
				Objects.equals(datas, that.datas) && 
				Objects.equals(myData, that.myData);
	}
	
	/**
	 * Hashing walks the whole datas list, so the cost grows with its length. Changing the list
	 * after the object is used as a hash key breaks lookups.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(id, totalExecTimes, useExecTimes, image, countDownTime, datas, myData);
	}
	
	public static GCGameSkinRanking.Builder newBuilder() {
		return new GCGameSkinRanking.Builder();
	}
	
	public static class Builder {
		private String id;
		
		private Integer totalExecTimes;
		
		private Integer useExecTimes;
		
		private String image;
		
		private String countDownTime;
		
		private List<GCGameSkinRankingItem> datas;
		
		private GCGameSkinRankingItem myData;
		
		/**
		 * Passes the Builder's list and myData references straight to the new object without
		 * copying.
		 */
		public GCGameSkinRanking build() {
			GCGameSkinRanking bean = new GCGameSkinRanking();
			bean.setId(this.id);
			bean.setTotalExecTimes(this.totalExecTimes);
			bean.setUseExecTimes(this.useExecTimes);
			bean.setImage(this.image);
			bean.setCountDownTime(this.countDownTime);
			bean.setDatas(this.datas);
			bean.setMyData(this.myData);
			return bean;
		}
		
		public GCGameSkinRanking.Builder id(String id) {
			this.id = id;
			return this;
		}
		
		public GCGameSkinRanking.Builder totalExecTimes(Integer totalExecTimes) {
			this.totalExecTimes = totalExecTimes;
			return this;
		}
		
		public GCGameSkinRanking.Builder useExecTimes(Integer useExecTimes) {
			this.useExecTimes = useExecTimes;
			return this;
		}
		
		public GCGameSkinRanking.Builder image(String image) {
			this.image = image;
			return this;
		}
		
		public GCGameSkinRanking.Builder countDownTime(String countDownTime) {
			this.countDownTime = countDownTime;
			return this;
		}
		
		public GCGameSkinRanking.Builder datas(List<GCGameSkinRankingItem> datas) {
			this.datas = datas;
			return this;
		}
		
		public GCGameSkinRanking.Builder myData(GCGameSkinRankingItem myData) {
			this.myData = myData;
			return this;
		}
		
	}
	
}
