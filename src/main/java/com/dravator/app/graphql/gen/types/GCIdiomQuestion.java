/*
 * Carries one idiom question: an int id, six lists named word, barrier, idiom, posx, posy and
 * answer, plus a uuid, a level and a wordReward string. Values enter through the constructor, the
 * setters or the nested Builder and are stored as given. Nothing here validates them or relates
 * the lists to one another. equals, hashCode and toString cover all ten fields, so comparing two
 * questions walks every element of every list.
 */
package com.dravator.app.graphql.gen.types;

import java.util.List;
import java.util.Objects;

// 成语题目
public class GCIdiomQuestion {

    /**
     * A primitive int that defaults to 0, unlike uuid, a separate String that may be null; equals
     * requires both of them to match.
     */
    private int id;
    private List<String> word;
    /**
     * The Integer lists may contain null elements; list equality compares these elements pairwise,
     * with a null matching only a null.
     */
    private List<Integer> barrier;
    private List<String> idiom;
    /**
     * posx and posy are kept as separate lists, and nothing here keeps their lengths equal, so
     * code that pairs them by index must check the sizes itself.
     */
    private List<Integer> posx;
    private List<Integer> posy;
    private List<Integer> answer;
    private String uuid;
    /**
     * Boxed, so it can be null; any caller doing arithmetic or comparisons on it must handle the
     * unset case first.
     */
    private Integer level;
    /**
     * Held as text and never parsed in this type.
     */
    private String wordReward;

    public GCIdiomQuestion() {
    }

    /**
     * Four parameters, barrier, posx, posy and answer, share the type List<Integer>, so passing
     * two of them in swapped order compiles without warning.
     */
    public GCIdiomQuestion(int id, List<String> word, List<Integer> barrier, List<String> idiom, List<Integer> posx, List<Integer> posy, List<Integer> answer, String uuid, Integer level, String wordReward) {
        this.id = id;
        this.word = word;
        this.barrier = barrier;
        this.idiom = idiom;
        this.posx = posx;
        this.posy = posy;
        this.answer = answer;
        this.uuid = uuid;
        this.level = level;
        this.wordReward = wordReward;
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<String> getWord() {
        return this.word;
    }

    public void setWord(List<String> word) {
        this.word = word;
    }

    public List<Integer> getBarrier() {
        return this.barrier;
    }

    public void setBarrier(List<Integer> barrier) {
        this.barrier = barrier;
    }

    public List<String> getIdiom() {
        return this.idiom;
    }

    public void setIdiom(List<String> idiom) {
        this.idiom = idiom;
    }

    public List<Integer> getPosx() {
        return this.posx;
    }

    public void setPosx(List<Integer> posx) {
        this.posx = posx;
    }

    public List<Integer> getPosy() {
        return this.posy;
    }

    public void setPosy(List<Integer> posy) {
        this.posy = posy;
    }

    public List<Integer> getAnswer() {
        return this.answer;
    }

    public void setAnswer(List<Integer> answer) {
        this.answer = answer;
    }

    public String getUuid() {
        return this.uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public Integer getLevel() {
        return this.level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getWordReward() {
        return this.wordReward;
    }

    public void setWordReward(String wordReward) {
        this.wordReward = wordReward;
    }

    @Override
    public String toString() {
        // Lists are printed in full through their own toString, so the output grows with the size
        // of the question.
        return "GCIdiomQuestion{" +
                "id='" + id + "'," +
                "word='" + word + "'," +
                "barrier='" + barrier + "'," +
                "idiom='" + idiom + "'," +
                "posx='" + posx + "'," +
                "posy='" + posy + "'," +
                "answer='" + answer + "'," +
                "uuid='" + uuid + "'," +
                "level='" + level + "'," +
                "wordReward='" + wordReward + "'" +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        GCIdiomQuestion that = (GCIdiomQuestion) o;
        // The int id is checked first with !=; the lists and remaining references go through
        // Objects.equals, so list order matters and two null lists count as equal.
        return !(
                id != that.id ||
                !Objects.equals(word, that.word) ||
                !Objects.equals(barrier, that.barrier) ||
                !Objects.equals(idiom, that.idiom) ||
                !Objects.equals(posx, that.posx) ||
                !Objects.equals(posy, that.posy) ||
                !Objects.equals(answer, that.answer) ||
                !Objects.equals(uuid, that.uuid) ||
                !Objects.equals(level, that.level) ||
                !Objects.equals(wordReward, that.wordReward)
        );
    }

    @Override
    public int hashCode() {
        // Hashing walks every element of all six lists, so its cost grows with their length; the
        // int id is boxed for Objects.hash.
        return Objects.hash(id, word, barrier, idiom, posx, posy, answer, uuid, level, wordReward);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int id;
        private List<String> word;
        private List<Integer> barrier;
        private List<String> idiom;
        private List<Integer> posx;
        private List<Integer> posy;
        private List<Integer> answer;
        private String uuid;
        private Integer level;
        private String wordReward;

        /**
         * Every list set on the Builder is shared by reference with each question it builds, so
         * changing that list later alters all of those questions.
         */
        public GCIdiomQuestion build() {
            GCIdiomQuestion result = new GCIdiomQuestion();
            result.id = this.id;
            result.word = this.word;
            result.barrier = this.barrier;
            result.idiom = this.idiom;
            result.posx = this.posx;
            result.posy = this.posy;
            result.answer = this.answer;
            result.uuid = this.uuid;
            result.level = this.level;
            result.wordReward = this.wordReward;
            return result;
        }

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder word(List<String> word) {
            this.word = word;
            return this;
        }

        public Builder barrier(List<Integer> barrier) {
            this.barrier = barrier;
            return this;
        }

        public Builder idiom(List<String> idiom) {
            this.idiom = idiom;
            return this;
        }

        public Builder posx(List<Integer> posx) {
            this.posx = posx;
            return this;
        }

        public Builder posy(List<Integer> posy) {
            this.posy = posy;
            return this;
        }

        public Builder answer(List<Integer> answer) {
            this.answer = answer;
            return this;
        }

        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public Builder level(Integer level) {
            this.level = level;
            return this;
        }

        public Builder wordReward(String wordReward) {
            this.wordReward = wordReward;
            return this;
        }
    }
}
