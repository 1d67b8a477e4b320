/*
 * Holds one essay-feedback record as 48 plain String fields, with a getter and setter for each and
 * a single constructor that fills them all in one call. Nothing is parsed, computed or checked:
 * every accessor stores or returns the exact reference it is given, null included. The
 * constructor's parameter order follows the field declaration order, so a caller passing values by
 * position must match that order exactly, including the i16–f18 group coming before i15 and f15.
 */
package rallemex.gohel.nirav.ieltswriting;

/**
 * The 48-argument constructor is the only one declared, so Java generates no no-argument
 * constructor, and every instance must be built with all 48 values supplied by position. Null can
 * be passed for any value that is not known.
 */
public class essayfeedback_class {
    /**
     * Each getter returns whatever the constructor or the latest setter call stored, null
     * included. No default is substituted and nothing is derived from other fields.
     */
    public String getId() {
        return id;
    }

    /**
     * Setters assign the argument as given, with no null, empty or format check, and the same
     * holds for every setter below. Callers therefore own any validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * All 48 fields are package-private, so other classes in this package can read or write them
     * directly and bypass the setters. Their declaration order is the order the constructor's
     * parameters use, including i16–f18 before i15/f15.
     */
    String id,title,topic,answer,bandscore,bandscore2,i1,f1,i2,f2,i3,f3,para,words,criteria1,i4,f4,i5,f5,i6,f6,i7,f7,i8,f8,i9,f9,criteria2,i10,f10,i11,f11,i12,f12,criteria3,i13,f13,i14,f14,criteria4,i16,f16,i17,f17,i18,f18,i15,f15;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    /**
     * Band scores are kept as text, not numbers: a value such as "6.5" stays the string "6.5".
     * Comparing, sorting or averaging scores requires the caller to parse them first.
     */
    public String getBandscore() {
        return bandscore;
    }

    public void setBandscore(String bandscore) {
        this.bandscore = bandscore;
    }

    public String getBandscore2() {
        return bandscore2;
    }

    public void setBandscore2(String bandscore2) {
        this.bandscore2 = bandscore2;
    }

    public String getI1() {
        return i1;
    }

    public void setI1(String i1) {
        this.i1 = i1;
    }

    public String getF1() {
        return f1;
    }

    public void setF1(String f1) {
        this.f1 = f1;
    }

    public String getI2() {
        return i2;
    }

    public void setI2(String i2) {
        this.i2 = i2;
    }

    public String getF2() {
        return f2;
    }

    public void setF2(String f2) {
        this.f2 = f2;
    }

    public String getI3() {
        return i3;
    }

    public void setI3(String i3) {
        this.i3 = i3;
    }

    public String getF3() {
        return f3;
    }

    public void setF3(String f3) {
        this.f3 = f3;
    }

    public String getPara() {
        return para;
    }

    public void setPara(String para) {
        this.para = para;
    }

    /**
     * The value is stored as a String and is not computed from answer here, so it can disagree
     * with the answer text if the two are set separately.
     */
    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getCriteria1() {
        return criteria1;
    }

    public void setCriteria1(String criteria1) {
        this.criteria1 = criteria1;
    }

    public String getI4() {
        return i4;
    }

    public void setI4(String i4) {
        this.i4 = i4;
    }

    public String getF4() {
        return f4;
    }

    public void setF4(String f4) {
        this.f4 = f4;
    }

    public String getI5() {
        return i5;
    }

    public void setI5(String i5) {
        this.i5 = i5;
    }

    public String getF5() {
        return f5;
    }

    public void setF5(String f5) {
        this.f5 = f5;
    }

    public String getI6() {
        return i6;
    }

    public void setI6(String i6) {
        this.i6 = i6;
    }

    public String getF6() {
        return f6;
    }

    public void setF6(String f6) {
        this.f6 = f6;
    }

    public String getI7() {
        return i7;
    }

    public void setI7(String i7) {
        this.i7 = i7;
    }

    public String getF7() {
        return f7;
    }

    public void setF7(String f7) {
        this.f7 = f7;
    }

    public String getI8() {
        return i8;
    }

    public void setI8(String i8) {
        this.i8 = i8;
    }

    public String getF8() {
        return f8;
    }

    public void setF8(String f8) {
        this.f8 = f8;
    }

    public String getI9() {
        return i9;
    }

    public void setI9(String i9) {
        this.i9 = i9;
    }

    public String getF9() {
        return f9;
    }

    public void setF9(String f9) {
        this.f9 = f9;
    }

    public String getCriteria2() {
        return criteria2;
    }

    public void setCriteria2(String criteria2) {
        this.criteria2 = criteria2;
    }

    public String getI10() {
        return i10;
    }

    public void setI10(String i10) {
        this.i10 = i10;
    }

    public String getF10() {
        return f10;
    }

    public void setF10(String f10) {
        this.f10 = f10;
    }

    public String getI11() {
        return i11;
    }

    public void setI11(String i11) {
        this.i11 = i11;
    }

    public String getF11() {
        return f11;
    }

    public void setF11(String f11) {
        this.f11 = f11;
    }

    public String getI12() {
        return i12;
    }

    public void setI12(String i12) {
        this.i12 = i12;
    }

    public String getF12() {
        return f12;
    }

    public void setF12(String f12) {
        this.f12 = f12;
    }

    public String getCriteria3() {
        return criteria3;
    }

    public void setCriteria3(String criteria3) {
        this.criteria3 = criteria3;
    }

    public String getI13() {
        return i13;
    }

    public void setI13(String i13) {
        this.i13 = i13;
    }

    public String getF13() {
        return f13;
    }

    public void setF13(String f13) {
        this.f13 = f13;
    }

    public String getI14() {
        return i14;
    }

    public void setI14(String i14) {
        this.i14 = i14;
    }

    public String getF14() {
        return f14;
    }

    public void setF14(String f14) {
        this.f14 = f14;
    }

    public String getCriteria4() {
        return criteria4;
    }

    public void setCriteria4(String criteria4) {
        this.criteria4 = criteria4;
    }

    public String getI16() {
        return i16;
    }

    public void setI16(String i16) {
        this.i16 = i16;
    }

    public String getF16() {
        return f16;
    }

    public void setF16(String f16) {
        this.f16 = f16;
    }

    public String getI17() {
        return i17;
    }

    public void setI17(String i17) {
        this.i17 = i17;
    }

    public String getF17() {
        return f17;
    }

    public void setF17(String f17) {
        this.f17 = f17;
    }

    public String getI18() {
        return i18;
    }

    public void setI18(String i18) {
        this.i18 = i18;
    }

    public String getF18() {
        return f18;
    }

    public void setF18(String f18) {
        this.f18 = f18;
    }

    /**
     * The i15/f15 accessors come after the i16–f18 ones, which mirrors the field list. Member
     * order changes nothing at runtime; it only matters for the constructor's argument positions.
     */
    public String getI15() {
        return i15;
    }

    public void setI15(String i15) {
        this.i15 = i15;
    }

    public String getF15() {
        return f15;
    }

    public void setF15(String f15) {
        this.f15 = f15;
    }

    /**
     * Assigns each argument to the field of the same name, one line per field, with no copying or
     * checks. Swapping two adjacent String arguments still compiles and silently puts each value
     * in the wrong field.
     */
    public essayfeedback_class(String id,String title, String topic, String answer, String bandscore, String bandscore2, String i1, String f1, String i2, String f2, String i3, String f3, String para, String words, String criteria1, String i4, String f4, String i5, String f5, String i6, String f6, String i7, String f7, String i8, String f8, String i9, String f9, String criteria2, String i10, String f10, String i11, String f11, String i12, String f12, String criteria3, String i13, String f13, String i14, String f14, String criteria4, String i16, String f16, String i17, String f17, String i18, String f18, String i15, String f15) {
        this.id=id;
        this.title = title;
        this.topic = topic;
        this.answer = answer;
        this.bandscore = bandscore;
        this.bandscore2 = bandscore2;
        this.i1 = i1;
        this.f1 = f1;
        this.i2 = i2;
        this.f2 = f2;
        this.i3 = i3;
        this.f3 = f3;
        this.para = para;
        this.words = words;
        this.criteria1 = criteria1;
        this.i4 = i4;
        this.f4 = f4;
        this.i5 = i5;
        this.f5 = f5;
        this.i6 = i6;
        this.f6 = f6;
        this.i7 = i7;
        this.f7 = f7;
        this.i8 = i8;
        this.f8 = f8;
        this.i9 = i9;
        this.f9 = f9;
        this.criteria2 = criteria2;
        this.i10 = i10;
        this.f10 = f10;
        this.i11 = i11;
        this.f11 = f11;
        this.i12 = i12;
        this.f12 = f12;
        this.criteria3 = criteria3;
        this.i13 = i13;
        this.f13 = f13;
        this.i14 = i14;
        this.f14 = f14;
        this.criteria4 = criteria4;
        this.i16 = i16;
        this.f16 = f16;
        this.i17 = i17;
        this.f17 = f17;
        this.i18 = i18;
        this.f18 = f18;
        // The last two arguments land in i15 and f15. For example, a call whose 47th and 48th
        // arguments are "a" and "b" makes getI15() return "a" and getF15() return "b".
        this.i15 = i15;
        this.f15 = f15;
    }
}
