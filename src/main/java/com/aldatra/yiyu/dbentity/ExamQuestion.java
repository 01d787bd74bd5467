/*
 * xUtils-mapped row of table exam_question: one test question linked by id to its exam and to a
 * shared answer type, plus keywords and up to five custom answers, each paired with a score. The
 * accessors only read or write the fields. Nothing here links the custom answers to the shared
 * answer type, so callers decide which of the two applies.
 */
package com.aldatra.yiyu.dbentity;

import com.lorsavio.legwork.configuration.domain.annotation.Remark;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "exam_question")
public class ExamQuestion extends AbstractModel{
    @Column(name = "id", isId = true)
    private int id;

    @Column(name = "code")
    private String code;

    @Column(name = "name")
    @Remark(remark = "名称")
    private String name;

    /**
     * Id of an exam_answer_type row that gives the standard answer set. The Remark says a question
     * whose answers differ from the others picks its own type here.
     */
    @Column(name = "exam_answer_type_f")
    @Remark(remark = "测试回答类型, 如果这个测试题回答与其他不同，则单独选择", type = Remark.FieldType.TYPE_SEL_TABLE_STRING,
    selSource = "exam_answer_type")
    private int answerTypeId;

    /**
     * Several keywords are kept in one string and separated by the ASCII comma ',' rather than the
     * full-width '，', for example "a,b" for two keywords. Splitting them is left to the reader.
     */
    @Remark(remark = "测试题所对应的关键字，以英文逗号分隔")
    @Column(name = "keyword")
    private String keyword;

    /**
     * Id of the exam row this question belongs to, the table named in selSource.
     */
    @Column(name = "exam_id_f")
    @Remark(remark = "测试题对应的测试券", type = Remark.FieldType.TYPE_SEL_TABLE_STRING,
    selSource = "exam")
    private int examId;

    /**
     * customAnswerN and customScoreN pair by number, so answer 3 scores customScore3. The Remark
     * states that filling customAnswer1 switches the question to custom answers and answerTypeId
     * stops applying. That rule is applied outside this class, which stores both values unchanged.
     */
    @Column(name = "custom_answer1")
    @Remark(remark = "测试题自定义回答1，此项填值后，将使用自定义回答， answerTypeId 将失效",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private String customAnswer1;

    /**
     * All ten custom answer and score fields share the category name 自定义答案 ("custom answers") and
     * CFGTYPE_CUS1, which groups them as one set in their Remark metadata.
     */
    @Column(name = "custom_answer2")
    @Remark(remark = "测试题自定义回答2",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private String customAnswer2;

    @Column(name = "custom_answer3")
    @Remark(remark = "测试题自定义回答3",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private String customAnswer3;

    @Column(name = "custom_answer4")
    @Remark(remark = "测试题自定义回答4",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private String customAnswer4;

    @Column(name = "custom_answer5")
    @Remark(remark = "测试题自定义回答5",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private String customAnswer5;

    /**
     * The scores are primitive ints, so an unset score reads as 0 and cannot be told apart from a
     * real score of zero.
     */
    @Column(name = "custom_score_1")
    @Remark(remark = "测试题自定义回答1分值",
            categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private int customScore1;

    @Column(name = "custom_score_2")
    @Remark(remark = "测试题自定义回答2分值",
        categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private int customScore2;

    @Column(name = "custom_score_3")
    @Remark(remark = "测试题自定义回答3分值",
        categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private int customScore3;

    @Column(name = "custom_score_4")
    @Remark(remark = "测试题自定义回答4分值",
        categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private int customScore4;

    @Column(name = "custom_score_5")
    @Remark(remark = "测试题自定义回答5分值",
        categoryName = "自定义答案", categoryType = Remark.CategoryType.CFGTYPE_CUS1)
    private int customScore5;

    @Override
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returned as stored even when custom answers are filled in, so callers must check
     * customAnswer1 themselves.
     */
    public int getAnswerTypeId() {
        return answerTypeId;
    }

    public void setAnswerTypeId(int answerTypeId) {
        this.answerTypeId = answerTypeId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getCustomAnswer1() {
        return customAnswer1;
    }

    public void setCustomAnswer1(String customAnswer1) {
        this.customAnswer1 = customAnswer1;
    }

    public String getCustomAnswer2() {
        return customAnswer2;
    }

    public void setCustomAnswer2(String customAnswer2) {
        this.customAnswer2 = customAnswer2;
    }

    public String getCustomAnswer3() {
        return customAnswer3;
    }

    public void setCustomAnswer3(String customAnswer3) {
        this.customAnswer3 = customAnswer3;
    }

    public String getCustomAnswer4() {
        return customAnswer4;
    }

    public void setCustomAnswer4(String customAnswer4) {
        this.customAnswer4 = customAnswer4;
    }

    public String getCustomAnswer5() {
        return customAnswer5;
    }

    public void setCustomAnswer5(String customAnswer5) {
        this.customAnswer5 = customAnswer5;
    }

    public int getCustomScore1() {
        return customScore1;
    }

    public void setCustomScore1(int customScore1) {
        this.customScore1 = customScore1;
    }

    public int getCustomScore2() {
        return customScore2;
    }

    public void setCustomScore2(int customScore2) {
        this.customScore2 = customScore2;
    }

    public int getCustomScore3() {
        return customScore3;
    }

    public void setCustomScore3(int customScore3) {
        this.customScore3 = customScore3;
    }

    public int getCustomScore4() {
        return customScore4;
    }

    public void setCustomScore4(int customScore4) {
        this.customScore4 = customScore4;
    }

    public int getCustomScore5() {
        return customScore5;
    }

    public void setCustomScore5(int customScore5) {
        this.customScore5 = customScore5;
    }
}
