/*
 * Carries one feedback submission as a mutable bean: a title, text content, a list of image
 * strings, contact text and a category value. It can be filled through the positional constructor,
 * the setters, or the Builder, whose build() copies values into a fresh instance through the
 * setters. equals, hashCode and toString cover all five fields, so any field added later must be
 * added to each of them.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

/**
 * Nothing in this class checks its values. Any field, including title and content, may be null or
 * empty.
 */
public class GCFeedbackInput {

    private String title; //标题
    private String content; //内容
    private List<String> images; //图片
    private String contact; //联系方式
    /**
     * Compared through GCFeedbackType's own equals. Null is allowed and counts as equal only to
     * another null.
     */
    private GCFeedbackType category; //反馈类型

    public GCFeedbackInput() {
    }

    /**
     * Arguments are positional. title, content and contact are all Strings, so passing them in the
     * wrong order compiles but stores each value in the wrong field.
     */
    public GCFeedbackInput(String title, String content, List<String> images, String contact, GCFeedbackType category) {
        this.title = title;
        this.content = content;
        this.images = images;
        this.contact = contact;
        this.category = category;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public GCFeedbackType getCategory() {
        return category;
    }

    public void setCategory(GCFeedbackType category) {
        this.category = category;
    }

    @Override
    public String toString() {
        return "GCFeedbackInput{" +
                "title='" + title + "',"
                + "content='" + content + "',"
                + "images='" + images + "',"
                + "contact='" + contact + "',"
                + "category='" + category + "'"
                + "}";
    }

    /**
     * An instance of a subclass is never equal to this class. images is compared in element order,
     * so the same images listed in a different order make two inputs unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCFeedbackInput that = (GCFeedbackInput) o;
        return Objects.equals(this.title, that.title)
                && Objects.equals(this.content, that.content)
                && Objects.equals(this.images, that.images)
                && Objects.equals(this.contact, that.contact)
                && Objects.equals(this.category, that.category)
                ;
    }

    /**
     * Hashes the same five fields that equals compares, which keeps equal objects' hashes equal.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.title
                , this.content
                , this.images
                , this.contact
                , this.category
        );
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String title;
        private String content;
        private List<String> images;
        private String contact;
        private GCFeedbackType category;

        public Builder() {
        }

        /**
         * Each call returns a new instance. Unset fields stay null, and the images list is shared
         * by reference with the builder and with every object built from it.
         */
        public GCFeedbackInput build() {
            GCFeedbackInput res = new GCFeedbackInput();
            res.setTitle(title);
            res.setContent(content);
            res.setImages(images);
            res.setContact(contact);
            res.setCategory(category);
            return res;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder images(List<String> images) {
            this.images = images;
            return this;
        }

        public Builder contact(String contact) {
            this.contact = contact;
            return this;
        }

        public Builder category(GCFeedbackType category) {
            this.category = category;
            return this;
        }
    }
}
