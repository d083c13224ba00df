/*
 * Holds one questionnaire question as text fields, with getters and setters and no logic. The
 * choice list sits in option as raw text, so any caller that needs the choices must parse it
 * itself. Within this class, status changes only through setStatus or through direct field access
 * from this package.
 */
package tara.com.taraurja.hclf.models;

/**
 * One question of the covid questionnaire. status holds the answer ("" until answered);
 * option holds the choices as JSON array text.
 */
public class CovidQue {

    String id;
    String que;
    String question;
    String field_type;
    String type;
    /**
     * Kept as unparsed text; a malformed array is stored as it is and fails only when a caller
     * parses it.
     */
    String option;
    String input_condition;
    String input_type;
    /**
     * The field itself starts null and holds "" only once setStatus is given "". A check meant to
     * find unanswered questions should therefore handle null as well.
     */
    String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQue() {
        return que;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getField_type() {
        return field_type;
    }

    public void setField_type(String field_type) {
        this.field_type = field_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOption() {
        return option;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public String getInput_condition() {
        return input_condition;
    }

    public void setInput_condition(String input_condition) {
        this.input_condition = input_condition;
    }

    public String getInput_type() {
        return input_type;
    }

    public void setInput_type(String input_type) {
        this.input_type = input_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
