/*
 * Carries one posting's display data: a nickanem string, an avatar, a title, a body, a list of
 * image strings and a timestamp kept as text. Instances come from the constructor, the setters or
 * the Builder, and equals and hashCode cover all six fields. The images list is held by reference
 * at every step, so the caller, the Builder and each built object can all share one list.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

@SuppressWarnings("all")
public class GCGameSKinPostingOrders {
	private String nickanem;
	
	private String avatar;
	
	private String title;
	
	private String content;
	
	private List<String> images;
	
	private String dateTime;
	
	public GCGameSKinPostingOrders() {
	
	}
	
	/**
	 * Stores the images argument itself, not a copy. Later changes to that list show up in this
	 * object and in its equals and hashCode results.
	 */
	public GCGameSKinPostingOrders(String nickanem, String avatar, String title, String content, List<String> images, String dateTime) {
		this.nickanem = nickanem;
		this.avatar = avatar;
		this.title = title;
		this.content = content;
		this.images = images;
		this.dateTime = dateTime;
	}
	
	public String getNickanem() { return this.nickanem; }
	public void setNickanem(String nickanem) { this.nickanem = nickanem; }
	
	public String getAvatar() { return this.avatar; }
	public void setAvatar(String avatar) { this.avatar = avatar; }
	
	public String getTitle() { return this.title; }
	public void setTitle(String title) { this.title = title; }
	
	public String getContent() { return this.content; }
	public void setContent(String content) { this.content = content; }
	
	/**
	 * Returns the stored list directly, so a caller that adds to it modifies this object.
	 */
	public List<String> getImages() { return this.images; }
	public void setImages(List<String> images) { this.images = images; }
	
	/**
	 * dateTime is a plain String and is never parsed, so equals compares the exact text. Two
	 * spellings of the same moment in different formats are therefore unequal.
	 */
	public String getDateTime() { return this.dateTime; }
	public void setDateTime(String dateTime) { this.dateTime = dateTime; }
	
	@Override
	public String toString() {
		// The list is printed through its own toString inside quotes, for example images='[a, b]'.
		// A null list prints as images='null'.
		return "GCGameSKinPostingOrders{" 
				+ "nickanem='" + nickanem + "',"
				+ "avatar='" + avatar + "',"
				+ "title='" + title + "',"
				+ "content='" + content + "',"
				+ "images='" + images + "',"
				+ "dateTime='" + dateTime + "'"
				+ "}";
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		GCGameSKinPostingOrders that = (GCGameSKinPostingOrders) o;
		// Lists compare element by element in order, so the same images in a different order make
		// two postings unequal.
		return Objects.equals(nickanem, that.nickanem) && 
				Objects.equals(avatar, that.avatar) && 
				Objects.equals(title, that.title) && 
				Objects.equals(content, that.content) && 
				Objects.equals(images, that.images) && 
				Objects.equals(dateTime, that.dateTime);
	}
	
	@Override
	public int hashCode() {
		return Objects.hash(nickanem, avatar, title, content, images, dateTime);
	}
	
	public static GCGameSKinPostingOrders.Builder newBuilder() {
		return new GCGameSKinPostingOrders.Builder();
	}
	
	public static class Builder {
		private String nickanem;
		
		private String avatar;
		
		private String title;
		
		private String content;
		
		private List<String> images;
		
		private String dateTime;
		
		/**
		 * Hands the Builder's list reference to the new object. Building twice from one Builder
		 * gives two objects that share a single images list.
		 */
		public GCGameSKinPostingOrders build() {
			GCGameSKinPostingOrders bean = new GCGameSKinPostingOrders();
			bean.setNickanem(this.nickanem);
			bean.setAvatar(this.avatar);
			bean.setTitle(this.title);
			bean.setContent(this.content);
			bean.setImages(this.images);
			bean.setDateTime(this.dateTime);
			return bean;
		}
		
		public GCGameSKinPostingOrders.Builder nickanem(String nickanem) {
			this.nickanem = nickanem;
			return this;
		}
		
		public GCGameSKinPostingOrders.Builder avatar(String avatar) {
			this.avatar = avatar;
			return this;
		}
		
		public GCGameSKinPostingOrders.Builder title(String title) {
			this.title = title;
			return this;
		}
		
		public GCGameSKinPostingOrders.Builder content(String content) {
			this.content = content;
			return this;
		}
		
		public GCGameSKinPostingOrders.Builder images(List<String> images) {
			this.images = images;
			return this;
		}
		
		public GCGameSKinPostingOrders.Builder dateTime(String dateTime) {
			this.dateTime = dateTime;
			return this;
		}
		
	}
	
}
