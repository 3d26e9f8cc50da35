/*
 * Pairs a list of description strings with a list of GCGameSkinRedemptionCode values, both held by
 * reference and both nullable. equals and hashCode delegate to the two lists, so element order
 * matters, and a null list differs from an empty one.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GCGameSkinRedemptionCodeInfo {
	private List<String> descs;
	
	private List<GCGameSkinRedemptionCode> datas;
	
	public GCGameSkinRedemptionCodeInfo() {
	
	}
	
	/**
	 * Stores both lists as given, so changes the caller makes afterwards show in this object.
	 */
	public GCGameSkinRedemptionCodeInfo(List<String> descs, List<GCGameSkinRedemptionCode> datas) {
		this.descs = descs;
		this.datas = datas;
	}
	
	public List<String> getDescs() { return this.descs; }
	public void setDescs(List<String> descs) { this.descs = descs; }
	
	public List<GCGameSkinRedemptionCode> getDatas() { return this.datas; }
	public void setDatas(List<GCGameSkinRedemptionCode> datas) { this.datas = datas; }
	
	@Override
	public String toString() {
		// Prints descs='null' for a null list and descs='[]' for an empty one, so the two cases
		// can be told apart in logs.
		return "GCGameSkinRedemptionCodeInfo{" 
				+ "descs='" + descs + "',"
				+ "datas='" + datas + "'"
				+ "}";
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSkinRedemptionCodeInfo that = (GCGameSkinRedemptionCodeInfo) o;
		return Objects.equals(descs, that.descs) && 
				Objects.equals(datas, that.datas);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(descs, datas);
	}
	
	public static GCGameSkinRedemptionCodeInfo.Builder newBuilder() {
		return new GCGameSkinRedemptionCodeInfo.Builder();
	}
	
	public static class Builder {
		private List<String> descs;
		
		private List<GCGameSkinRedemptionCode> datas;
		
		/**
		 * Both lists pass by reference into every object built, so several built objects can share
		 * them.
		 */
		public GCGameSkinRedemptionCodeInfo build() {
			GCGameSkinRedemptionCodeInfo bean = new GCGameSkinRedemptionCodeInfo();
			bean.setDescs(this.descs);
			bean.setDatas(this.datas);
			return bean;
		}
		
		public GCGameSkinRedemptionCodeInfo.Builder descs(List<String> descs) {
			this.descs = descs;
			return this;
		}
		
		public GCGameSkinRedemptionCodeInfo.Builder datas(List<GCGameSkinRedemptionCode> datas) {
			this.datas = datas;
			return this;
		}
		
	}
	
}
