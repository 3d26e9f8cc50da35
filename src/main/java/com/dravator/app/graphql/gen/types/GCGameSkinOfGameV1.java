/*
 * Groups three strings (name, image and cardSvga) in a mutable holder, with equals and hashCode
 * over all three and a Builder that copies them onto a new instance. Every field may be null, and
 * no text is checked or trimmed, so "a" and "a " count as different names.
 */
package com.dravator.app.graphql.gen.types;

import java.util.Objects;

@SuppressWarnings("all")
public class GCGameSkinOfGameV1 {
	private String name;
	
	private String image;
	
	private String cardSvga;
	
	public GCGameSkinOfGameV1() {
	
	}
	
	/**
	 * Sets fields by position, and all three are Strings. Passing arguments in the wrong order is
	 * not caught at compile time.
	 */
	public GCGameSkinOfGameV1(String name, String image, String cardSvga) {
		this.name = name;
		this.image = image;
		this.cardSvga = cardSvga;
	}
	
	public String getName() { return this.name; }
	public void setName(String name) { this.name = name; }
	
	public String getImage() { return this.image; }
	public void setImage(String image) { this.image = image; }
	
	public String getCardSvga() { return this.cardSvga; }
	public void setCardSvga(String cardSvga) { this.cardSvga = cardSvga; }
	
	@Override
	public String toString() {
		return "GCGameSkinOfGameV1{" 
				+ "name='" + name + "',"
				+ "image='" + image + "',"
				+ "cardSvga='" + cardSvga + "'"
				+ "}";
	}
	
	/**
	 * Two instances with all three fields null are equal, as are two objects built from untouched
	 * Builders.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSkinOfGameV1 that = (GCGameSkinOfGameV1) o;
		return Objects.equals(name, that.name) && 
				Objects.equals(image, that.image) && 
				Objects.equals(cardSvga, that.cardSvga);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(name, image, cardSvga);
	}
	
	public static GCGameSkinOfGameV1.Builder newBuilder() {
		return new GCGameSkinOfGameV1.Builder();
	}
	
	public static class Builder {
		private String name;
		
		private String image;
		
		private String cardSvga;
		
		/**
		 * Creates a fresh object on each call, so changing the Builder afterwards leaves earlier
		 * results unchanged.
		 */
		public GCGameSkinOfGameV1 build() {
			GCGameSkinOfGameV1 bean = new GCGameSkinOfGameV1();
			bean.setName(this.name);
			bean.setImage(this.image);
			bean.setCardSvga(this.cardSvga);
			return bean;
		}
		
		public GCGameSkinOfGameV1.Builder name(String name) {
			this.name = name;
			return this;
		}
		
		public GCGameSkinOfGameV1.Builder image(String image) {
			this.image = image;
			return this;
		}
		
		public GCGameSkinOfGameV1.Builder cardSvga(String cardSvga) {
			this.cardSvga = cardSvga;
			return this;
		}
		
	}
	
}
