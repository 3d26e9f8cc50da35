/*
 * Describes one card entry with two string identifiers, an image string and an Integer quality,
 * created by constructor, setters or the nested Builder. Equality and hashing span all four
 * fields, so two entries with the same id but a different image or quality are not equal.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("all")
public class GCGameSkinDrawCardOfSkin {
	private String id;
	
	private String cardId;
	
	private String image;
	
	/**
	 * Integer rather than int, so quality is null when unset. No range is enforced here, and
	 * unboxing a null value throws NullPointerException.
	 */
	private Integer cardQuality;
	
	public GCGameSkinDrawCardOfSkin() {
	
	}
	
	public GCGameSkinDrawCardOfSkin(String id, String cardId, String image, Integer cardQuality) {
		this.id = id;
		this.cardId = cardId;
		this.image = image;
		this.cardQuality = cardQuality;
	}
	
	public String getId() { return this.id; }
	public void setId(String id) { this.id = id; }
	
	public String getCardId() { return this.cardId; }
	public void setCardId(String cardId) { this.cardId = cardId; }
	
	public String getImage() { return this.image; }
	public void setImage(String image) { this.image = image; }
	
	public Integer getCardQuality() { return this.cardQuality; }
	public void setCardQuality(Integer cardQuality) { this.cardQuality = cardQuality; }
	
	@Override
	public String toString() {
		// Quotes the number as well, for example cardQuality='3', and prints cardQuality='null'
		// when the quality is unset.
		return "GCGameSkinDrawCardOfSkin{" 
				+ "id='" + id + "',"
				+ "cardId='" + cardId + "',"
				+ "image='" + image + "',"
				+ "cardQuality='" + cardQuality + "'"
				+ "}";
	}
	
	/**
	 * Integer values compare by value through Objects.equals, not by reference. Two separately
	 * boxed 1000s therefore still match.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSkinDrawCardOfSkin that = (GCGameSkinDrawCardOfSkin) o;
		return Objects.equals(id, that.id) && 
				Objects.equals(cardId, that.cardId) && 
				Objects.equals(image, that.image) && 
				Objects.equals(cardQuality, that.cardQuality);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(id, cardId, image, cardQuality);
	}
	
	public static GCGameSkinDrawCardOfSkin.Builder newBuilder() {
		return new GCGameSkinDrawCardOfSkin.Builder();
	}
	
	public static class Builder {
		private String id;
		
		private String cardId;
		
		private String image;
		
		private Integer cardQuality;
		
		/**
		 * Any field not set on the Builder reaches the new bean as null, and each call builds a
		 * separate object.
		 */
		public GCGameSkinDrawCardOfSkin build() {
			GCGameSkinDrawCardOfSkin bean = new GCGameSkinDrawCardOfSkin();
			bean.setId(this.id);
			bean.setCardId(this.cardId);
			bean.setImage(this.image);
			bean.setCardQuality(this.cardQuality);
			return bean;
		}
		
		public GCGameSkinDrawCardOfSkin.Builder id(String id) {
			this.id = id;
			return this;
		}
		
		public GCGameSkinDrawCardOfSkin.Builder cardId(String cardId) {
			this.cardId = cardId;
			return this;
		}
		
		public GCGameSkinDrawCardOfSkin.Builder image(String image) {
			this.image = image;
			return this;
		}
		
		public GCGameSkinDrawCardOfSkin.Builder cardQuality(Integer cardQuality) {
			this.cardQuality = cardQuality;
			return this;
		}
		
	}
	
}
