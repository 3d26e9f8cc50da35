/*
 * Holds app-level on/off flags and three contact strings as nullable wrappers. An instance comes
 * from the thirteen-argument constructor, from the setters, or from the nested Builder, whose
 * build() copies its own fields onto a fresh instance through those setters. Every flag is a
 * Boolean rather than a boolean, so each can be true, false or null, and null stays a distinct
 * value through equals, hashCode and toString. Equality and hashing cover all thirteen fields, so
 * two instances match only when every flag and string matches, nulls included.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

/**
 * APP配置信息
 */

@SuppressWarnings("all")
public class GCGameSKinAppConfig {
	/**
	 * 是否启用每日签到
	 */
	private Boolean enabledSign;
	
	/**
	 * 是否启用轮播图
	 */
	private Boolean enabledBanner;
	
	/**
	 * 是否启用客服
	 */
	private Boolean enabledCs;
	
	/**
	 * 是否启用常见问题
	 */
	private Boolean enabledCommonProblem;
	
	/**
	 * 是否启用发帖接单
	 */
	private Boolean enabledPostingOrders;
	
	/**
	 * 是否启用服务器轮播图
	 */
	private Boolean enabledServerBanner;
	
	/**
	 * QQ
	 */
	private String qq;
	
	/**
	 * QQ群
	 */
	private String qqGroup;
	
	/**
	 * 邮箱
	 */
	private String email;
	
	/**
	 * 是否启用微信认证
	 */
	private Boolean enabledWeChatAuth;
	
	/**
	 * 是否启用QQ认证
	 */
	private Boolean enabledQQAuth;
	
	/**
	 * 是否启用应用市场好评
	 */
	private Boolean enabledMarketPraise;
	
	/**
	 * 是否启用QQ群福利
	 */
	private Boolean enabledQQGroupWelfare;
	
	/**
	 * Leaves every field null. Builder.build() starts from this constructor and then fills fields
	 * through the setters, so a field never set on the Builder also stays null here.
	 */
	public GCGameSKinAppConfig() {
	
	}
	
	/**
	 * Assigns arguments purely by position. Ten of the thirteen parameters are Boolean and three
	 * are String, so swapping two neighbours still compiles and silently stores values in the
	 * wrong fields. Passing null for a flag leaves it unset rather than false.
	 */
	public GCGameSKinAppConfig(Boolean enabledSign, Boolean enabledBanner, Boolean enabledCs, Boolean enabledCommonProblem, Boolean enabledPostingOrders, Boolean enabledServerBanner, String qq, String qqGroup, String email, Boolean enabledWeChatAuth, Boolean enabledQQAuth, Boolean enabledMarketPraise, Boolean enabledQQGroupWelfare) {
		this.enabledSign = enabledSign;
		this.enabledBanner = enabledBanner;
		this.enabledCs = enabledCs;
		this.enabledCommonProblem = enabledCommonProblem;
		this.enabledPostingOrders = enabledPostingOrders;
		this.enabledServerBanner = enabledServerBanner;
		this.qq = qq;
		this.qqGroup = qqGroup;
		this.email = email;
		this.enabledWeChatAuth = enabledWeChatAuth;
		this.enabledQQAuth = enabledQQAuth;
		this.enabledMarketPraise = enabledMarketPraise;
		this.enabledQQGroupWelfare = enabledQQGroupWelfare;
	}
	
	/**
	 * Getters return the wrapper as stored. Unboxing an unset flag, as in if
	 * (config.getEnabledSign()), throws NullPointerException when the field is null;
	 * Boolean.TRUE.equals(config.getEnabledSign()) treats null as off instead.
	 */
	public Boolean getEnabledSign() { return this.enabledSign; }
	public void setEnabledSign(Boolean enabledSign) { this.enabledSign = enabledSign; }
	
	public Boolean getEnabledBanner() { return this.enabledBanner; }
	public void setEnabledBanner(Boolean enabledBanner) { this.enabledBanner = enabledBanner; }
	
	public Boolean getEnabledCs() { return this.enabledCs; }
	public void setEnabledCs(Boolean enabledCs) { this.enabledCs = enabledCs; }
	
	public Boolean getEnabledCommonProblem() { return this.enabledCommonProblem; }
	public void setEnabledCommonProblem(Boolean enabledCommonProblem) { this.enabledCommonProblem = enabledCommonProblem; }
	
	public Boolean getEnabledPostingOrders() { return this.enabledPostingOrders; }
	public void setEnabledPostingOrders(Boolean enabledPostingOrders) { this.enabledPostingOrders = enabledPostingOrders; }
	
	public Boolean getEnabledServerBanner() { return this.enabledServerBanner; }
	public void setEnabledServerBanner(Boolean enabledServerBanner) { this.enabledServerBanner = enabledServerBanner; }
	
	/**
	 * The three contact strings are stored exactly as given, with no format check. An empty string
	 * and null stay different values for equals and hashCode.
	 */
	public String getQq() { return this.qq; }
	public void setQq(String qq) { this.qq = qq; }
	
	public String getQqGroup() { return this.qqGroup; }
	public void setQqGroup(String qqGroup) { this.qqGroup = qqGroup; }
	
	public String getEmail() { return this.email; }
	public void setEmail(String email) { this.email = email; }
	
	public Boolean getEnabledWeChatAuth() { return this.enabledWeChatAuth; }
	public void setEnabledWeChatAuth(Boolean enabledWeChatAuth) { this.enabledWeChatAuth = enabledWeChatAuth; }
	
	public Boolean getEnabledQQAuth() { return this.enabledQQAuth; }
	public void setEnabledQQAuth(Boolean enabledQQAuth) { this.enabledQQAuth = enabledQQAuth; }
	
	public Boolean getEnabledMarketPraise() { return this.enabledMarketPraise; }
	public void setEnabledMarketPraise(Boolean enabledMarketPraise) { this.enabledMarketPraise = enabledMarketPraise; }
	
	public Boolean getEnabledQQGroupWelfare() { return this.enabledQQGroupWelfare; }
	public void setEnabledQQGroupWelfare(Boolean enabledQQGroupWelfare) { this.enabledQQGroupWelfare = enabledQQGroupWelfare; }
	
	@Override
	public String toString() {
		// Wraps every value in single quotes whatever its type, so a null flag prints as
		// enabledSign='null'. A qq field holding the text "null" prints the same way, so this
		// output cannot tell the two apart.
		return "GCGameSKinAppConfig{" 
				+ "enabledSign='" + enabledSign + "',"
				+ "enabledBanner='" + enabledBanner + "',"
				+ "enabledCs='" + enabledCs + "',"
				+ "enabledCommonProblem='" + enabledCommonProblem + "',"
				+ "enabledPostingOrders='" + enabledPostingOrders + "',"
				+ "enabledServerBanner='" + enabledServerBanner + "',"
				+ "qq='" + qq + "',"
				+ "qqGroup='" + qqGroup + "',"
				+ "email='" + email + "',"
				+ "enabledWeChatAuth='" + enabledWeChatAuth + "',"
				+ "enabledQQAuth='" + enabledQQAuth + "',"
				+ "enabledMarketPraise='" + enabledMarketPraise + "',"
				+ "enabledQQGroupWelfare='" + enabledQQGroupWelfare + "'"
				+ "}";
	}
	
	/**
	 * Uses getClass() rather than instanceof, so a subclass instance never equals a plain
	 * GCGameSKinAppConfig even when all fields match. Objects.equals treats two null fields as
	 * equal, so two default-constructed instances are equal.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSKinAppConfig that = (GCGameSKinAppConfig) o;
		return Objects.equals(enabledSign, that.enabledSign) && 
				Objects.equals(enabledBanner, that.enabledBanner) && 
				Objects.equals(enabledCs, that.enabledCs) && 
				Objects.equals(enabledCommonProblem, that.enabledCommonProblem) && 
				Objects.equals(enabledPostingOrders, that.enabledPostingOrders) && 
				Objects.equals(enabledServerBanner, that.enabledServerBanner) && 
				Objects.equals(qq, that.qq) && 
				Objects.equals(qqGroup, that.qqGroup) && 
				Objects.equals(email, that.email) && 
				Objects.equals(enabledWeChatAuth, that.enabledWeChatAuth) && 
				Objects.equals(enabledQQAuth, that.enabledQQAuth) && 
				Objects.equals(enabledMarketPraise, that.enabledMarketPraise) && 
				Objects.equals(enabledQQGroupWelfare, that.enabledQQGroupWelfare);
	}
	
	/**
	 * Hashes the same thirteen fields that equals compares, so equal objects get equal hashes. All
	 * fields are mutable, so changing one after the object is placed in a HashSet or used as a
	 * HashMap key leaves it in the wrong bucket and lookups miss it.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(enabledSign, enabledBanner, enabledCs, enabledCommonProblem, enabledPostingOrders, enabledServerBanner, qq, qqGroup, email, enabledWeChatAuth, enabledQQAuth, enabledMarketPraise, enabledQQGroupWelfare);
	}
	
	/**
	 * Each call returns an independent Builder with every field null.
	 */
	public static GCGameSKinAppConfig.Builder newBuilder() {
		return new GCGameSKinAppConfig.Builder();
	}
	
	/**
	 * Holds values in its own fields until build(). Nothing is validated, and any field never set
	 * is passed on as null.
	 */
	public static class Builder {
		private Boolean enabledSign;
		
		private Boolean enabledBanner;
		
		private Boolean enabledCs;
		
		private Boolean enabledCommonProblem;
		
		private Boolean enabledPostingOrders;
		
		private Boolean enabledServerBanner;
		
		private String qq;
		
		private String qqGroup;
		
		private String email;
		
		private Boolean enabledWeChatAuth;
		
		private Boolean enabledQQAuth;
		
		private Boolean enabledMarketPraise;
		
		private Boolean enabledQQGroupWelfare;
		
		/**
		 * Creates a new instance on every call, so one Builder can produce several equal but
		 * separate objects. Later setter calls on the Builder do not affect objects already built.
		 */
		public GCGameSKinAppConfig build() {
			GCGameSKinAppConfig bean = new GCGameSKinAppConfig();
			bean.setEnabledSign(this.enabledSign);
			bean.setEnabledBanner(this.enabledBanner);
			bean.setEnabledCs(this.enabledCs);
			bean.setEnabledCommonProblem(this.enabledCommonProblem);
			bean.setEnabledPostingOrders(this.enabledPostingOrders);
			bean.setEnabledServerBanner(this.enabledServerBanner);
			bean.setQq(this.qq);
			bean.setQqGroup(this.qqGroup);
			bean.setEmail(this.email);
			bean.setEnabledWeChatAuth(this.enabledWeChatAuth);
			bean.setEnabledQQAuth(this.enabledQQAuth);
			bean.setEnabledMarketPraise(this.enabledMarketPraise);
			bean.setEnabledQQGroupWelfare(this.enabledQQGroupWelfare);
			return bean;
		}
		
		/**
		 * Each Builder setter overwrites the earlier value and returns this for chaining. For
		 * example, newBuilder().enabledSign(true).enabledSign(false).build() yields enabledSign
		 * false.
		 */
		public GCGameSKinAppConfig.Builder enabledSign(Boolean enabledSign) {
			this.enabledSign = enabledSign;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledBanner(Boolean enabledBanner) {
			this.enabledBanner = enabledBanner;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledCs(Boolean enabledCs) {
			this.enabledCs = enabledCs;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledCommonProblem(Boolean enabledCommonProblem) {
			this.enabledCommonProblem = enabledCommonProblem;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledPostingOrders(Boolean enabledPostingOrders) {
			this.enabledPostingOrders = enabledPostingOrders;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledServerBanner(Boolean enabledServerBanner) {
			this.enabledServerBanner = enabledServerBanner;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder qq(String qq) {
			this.qq = qq;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder qqGroup(String qqGroup) {
			this.qqGroup = qqGroup;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder email(String email) {
			this.email = email;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledWeChatAuth(Boolean enabledWeChatAuth) {
			this.enabledWeChatAuth = enabledWeChatAuth;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledQQAuth(Boolean enabledQQAuth) {
			this.enabledQQAuth = enabledQQAuth;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledMarketPraise(Boolean enabledMarketPraise) {
			this.enabledMarketPraise = enabledMarketPraise;
			return this;
		}
		
		public GCGameSKinAppConfig.Builder enabledQQGroupWelfare(Boolean enabledQQGroupWelfare) {
			this.enabledQQGroupWelfare = enabledQQGroupWelfare;
			return this;
		}
		
	}
	
}
