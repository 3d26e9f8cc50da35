package com.dravator.app.answer.db;

import java.util.List;

/**
 * One quiz question: the idiom asked for, its two options and the right one. id is the question
 * number (the quiz level); music names the track played with it.
 */
public class MV3Question {
    public int id;
    public String music;
    public String question;
    public String answer;
    public List<String> answer_options;
}
