package com.aldatra.xinling.compression.exam;

/**
 * Names the three phases of an exam: before it starts, while answering, and after finishing.
 */
public enum ExamStatusEnum {
    BeforeExam,
    DoingExam,
    AfterFinishExam
}
