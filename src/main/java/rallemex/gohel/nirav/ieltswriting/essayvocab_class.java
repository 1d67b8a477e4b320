/*
 * Holds one vocabulary topic as plain strings: an id, a topic and a row of word slots, all set
 * once by the constructor and read back one getter per slot. Callers pass the values in a fixed
 * order, and each argument goes to the field in the same position, so order alone ties a word to
 * its slot. Nothing is checked, trimmed or converted on the way in or out, and a null or empty
 * argument comes back unchanged. The id is stored but no getter returns it, so only code in this
 * package can read it, through the field.
 */
package rallemex.gohel.nirav.ieltswriting;

/**
 * One vocabulary topic and its 186 words, stored exactly as given. The 35th word is
 * kept in v235.
 */
public class essayvocab_class {

    /**
     * Package-private fields with no modifier: code in this package can read or overwrite any of
     * them directly, and such a write is what the matching getter returns afterwards. The names
     * run v1 to v34, then v235, then v36 to v186, so code that builds a field or getter name from
     * a word number must map 35 to v235.
     */
    String id,topic,v1,v2,v3,v4,v5,v6,v7,v8,v9,v10,v11,v12,v13,v14,v15,v16,v17,v18,v19,v20,v21,v22,
            v23,v24,v25,v26,v27,v28,v29,v30,v31,v32,v33,v34,v235,v36,v37,v38,v39,v40,v41,v42,v43,
            v44,v45,v46,v47,v48,v49,v50,v51,v52,v53,v54,v55,v56,v57,v58,v59,v60,v61,v62,v63,v64,v65,
            v66,v67,v68,v69,v70,v71,v72,v73,v74,v75,v76,v77,v78,v79,v80,v81,v82,v83,v84,v85,v86,v87,
            v88,v89,v90,v91,v92,v93,v94,v95,v96,v97,v98,v99,v100,v101,v102,v103,v104,v105,v106,v107,
            v108,v109,v110,v111,v112,v113,v114,v115,v116,v117,v118,v119,v120,v121,v122,v123,v124,
            v125,v126,v127,v128,v129,v130,v131,v132,v133,v134,v135,v136,v137,v138,v139,v140,v141,
            v142,v143,v144,v145,v146,v147,v148,v149,v150,v151,v152,v153,v154,v155,v156,v157,v158,
            v159,v160,v161,v162,v163,v164,v165,v166,v167,v168,v169,v170,v171,v172,v173,v174,v175,
            v176,v177,v178,v179,v180,v181,v182,v183,v184,v185,v186;

    /**
     * Every parameter is a String and they are matched by position alone, so the compiler cannot
     * catch two words swapped or a list shifted by one; a shift moves every later word into the
     * wrong slot without any error. With id first and topic second, word n is parameter n plus 2:
     * word 1 is the 3rd argument, word 35 the 37th and word 186 the 188th, the last.
     */
    public essayvocab_class(String id, String topic, String v1, String v2, String v3, String v4,
            String v5, String v6, String v7, String v8, String v9, String v10, String v11,
            String v12, String v13, String v14, String v15, String v16, String v17, String v18,
            String v19, String v20, String v21, String v22, String v23, String v24, String v25,
            String v26, String v27, String v28, String v29, String v30, String v31, String v32,
            String v33, String v34, String v235, String v36, String v37, String v38, String v39,
            String v40, String v41, String v42, String v43, String v44, String v45, String v46,
            String v47, String v48, String v49, String v50, String v51, String v52, String v53,
            String v54, String v55, String v56, String v57, String v58, String v59, String v60,
            String v61, String v62, String v63, String v64, String v65, String v66, String v67,
            String v68, String v69, String v70, String v71, String v72, String v73, String v74,
            String v75, String v76, String v77, String v78, String v79, String v80, String v81,
            String v82, String v83, String v84, String v85, String v86, String v87, String v88,
            String v89, String v90, String v91, String v92, String v93, String v94, String v95,
            String v96, String v97, String v98, String v99, String v100, String v101, String v102,
            String v103, String v104, String v105, String v106, String v107, String v108,
            String v109, String v110, String v111, String v112, String v113, String v114,
            String v115, String v116, String v117, String v118, String v119, String v120,
            String v121, String v122, String v123, String v124, String v125, String v126,
            String v127, String v128, String v129, String v130, String v131, String v132,
            String v133, String v134, String v135, String v136, String v137, String v138,
            String v139, String v140, String v141, String v142, String v143, String v144,
            String v145, String v146, String v147, String v148, String v149, String v150,
            String v151, String v152, String v153, String v154, String v155, String v156,
            String v157, String v158, String v159, String v160, String v161, String v162,
            String v163, String v164, String v165, String v166, String v167, String v168,
            String v169, String v170, String v171, String v172, String v173, String v174,
            String v175, String v176, String v177, String v178, String v179, String v180,
            String v181, String v182, String v183, String v184, String v185, String v186) {
        // The id is kept for code in this package that reads the field; the getters below start at
        // the topic.
        this.id = id;
        this.topic = topic;
        // Each assignment stores the reference it was given; since String is immutable, a stored
        // word cannot change after construction except by writing the field itself.
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
        this.v4 = v4;
        this.v5 = v5;
        this.v6 = v6;
        this.v7 = v7;
        this.v8 = v8;
        this.v9 = v9;
        this.v10 = v10;
        this.v11 = v11;
        this.v12 = v12;
        this.v13 = v13;
        this.v14 = v14;
        this.v15 = v15;
        this.v16 = v16;
        this.v17 = v17;
        this.v18 = v18;
        this.v19 = v19;
        this.v20 = v20;
        this.v21 = v21;
        this.v22 = v22;
        this.v23 = v23;
        this.v24 = v24;
        this.v25 = v25;
        this.v26 = v26;
        this.v27 = v27;
        this.v28 = v28;
        this.v29 = v29;
        this.v30 = v30;
        this.v31 = v31;
        this.v32 = v32;
        this.v33 = v33;
        // v34 takes the 36th argument; the next assignment fills v235, as there is no field named
        // v35.
        this.v34 = v34;
        // v235 takes the 37th argument, which sits between v34 and v36 in the argument list, so a
        // caller writing the words in order needs no gap or extra value here.
        this.v235 = v235;
        // From v36 on, field names and word numbers agree again: v36 takes the 38th argument and
        // v50 the 52nd.
        this.v36 = v36;
        this.v37 = v37;
        this.v38 = v38;
        this.v39 = v39;
        this.v40 = v40;
        this.v41 = v41;
        this.v42 = v42;
        this.v43 = v43;
        this.v44 = v44;
        this.v45 = v45;
        this.v46 = v46;
        this.v47 = v47;
        this.v48 = v48;
        this.v49 = v49;
        this.v50 = v50;
        this.v51 = v51;
        this.v52 = v52;
        this.v53 = v53;
        this.v54 = v54;
        this.v55 = v55;
        this.v56 = v56;
        this.v57 = v57;
        this.v58 = v58;
        this.v59 = v59;
        this.v60 = v60;
        this.v61 = v61;
        this.v62 = v62;
        this.v63 = v63;
        this.v64 = v64;
        this.v65 = v65;
        this.v66 = v66;
        this.v67 = v67;
        this.v68 = v68;
        this.v69 = v69;
        this.v70 = v70;
        this.v71 = v71;
        this.v72 = v72;
        this.v73 = v73;
        this.v74 = v74;
        this.v75 = v75;
        this.v76 = v76;
        this.v77 = v77;
        this.v78 = v78;
        this.v79 = v79;
        this.v80 = v80;
        this.v81 = v81;
        this.v82 = v82;
        this.v83 = v83;
        this.v84 = v84;
        this.v85 = v85;
        this.v86 = v86;
        this.v87 = v87;
        this.v88 = v88;
        this.v89 = v89;
        this.v90 = v90;
        this.v91 = v91;
        this.v92 = v92;
        this.v93 = v93;
        this.v94 = v94;
        this.v95 = v95;
        this.v96 = v96;
        this.v97 = v97;
        this.v98 = v98;
        this.v99 = v99;
        // v100 takes the 102nd argument; the two-argument offset of id and topic holds for every
        // slot down to v186.
        this.v100 = v100;
        this.v101 = v101;
        this.v102 = v102;
        this.v103 = v103;
        this.v104 = v104;
        this.v105 = v105;
        this.v106 = v106;
        this.v107 = v107;
        this.v108 = v108;
        this.v109 = v109;
        this.v110 = v110;
        this.v111 = v111;
        this.v112 = v112;
        this.v113 = v113;
        this.v114 = v114;
        this.v115 = v115;
        this.v116 = v116;
        this.v117 = v117;
        this.v118 = v118;
        this.v119 = v119;
        this.v120 = v120;
        this.v121 = v121;
        this.v122 = v122;
        this.v123 = v123;
        this.v124 = v124;
        this.v125 = v125;
        this.v126 = v126;
        this.v127 = v127;
        this.v128 = v128;
        this.v129 = v129;
        this.v130 = v130;
        this.v131 = v131;
        this.v132 = v132;
        this.v133 = v133;
        this.v134 = v134;
        this.v135 = v135;
        this.v136 = v136;
        this.v137 = v137;
        this.v138 = v138;
        this.v139 = v139;
        this.v140 = v140;
        this.v141 = v141;
        this.v142 = v142;
        this.v143 = v143;
        this.v144 = v144;
        this.v145 = v145;
        this.v146 = v146;
        this.v147 = v147;
        this.v148 = v148;
        this.v149 = v149;
        this.v150 = v150;
        this.v151 = v151;
        this.v152 = v152;
        this.v153 = v153;
        this.v154 = v154;
        this.v155 = v155;
        this.v156 = v156;
        this.v157 = v157;
        this.v158 = v158;
        this.v159 = v159;
        this.v160 = v160;
        this.v161 = v161;
        this.v162 = v162;
        this.v163 = v163;
        this.v164 = v164;
        this.v165 = v165;
        this.v166 = v166;
        this.v167 = v167;
        this.v168 = v168;
        this.v169 = v169;
        this.v170 = v170;
        this.v171 = v171;
        this.v172 = v172;
        this.v173 = v173;
        this.v174 = v174;
        this.v175 = v175;
        this.v176 = v176;
        this.v177 = v177;
        this.v178 = v178;
        this.v179 = v179;
        this.v180 = v180;
        this.v181 = v181;
        this.v182 = v182;
        this.v183 = v183;
        this.v184 = v184;
        this.v185 = v185;
        // v186 takes the 188th and last argument; after this every field holds exactly what was
        // passed, nulls included, and nothing else in the class sets them.
        this.v186 = v186;
    }

    /**
     * Returns the second constructor argument as given, null or empty included; nothing here
     * supplies a default.
     */
    public String getTopic() {
        return topic;
    }

    /**
     * Returns the first word, the 3rd constructor argument. Each getter below reads one field and
     * no other, so getVn returns the word passed in position n plus 2.
     */
    public String getV1() {
        return v1;
    }

    public String getV2() {
        return v2;
    }

    public String getV3() {
        return v3;
    }

    public String getV4() {
        return v4;
    }

    public String getV5() {
        return v5;
    }

    public String getV6() {
        return v6;
    }

    public String getV7() {
        return v7;
    }

    public String getV8() {
        return v8;
    }

    public String getV9() {
        return v9;
    }

    /**
     * Returns the 10th word, the 12th argument. The class has no setters, so outside this package
     * the words stay as constructed; inside it the fields can still be assigned directly.
     */
    public String getV10() {
        return v10;
    }

    public String getV11() {
        return v11;
    }

    public String getV12() {
        return v12;
    }

    public String getV13() {
        return v13;
    }

    public String getV14() {
        return v14;
    }

    public String getV15() {
        return v15;
    }

    public String getV16() {
        return v16;
    }

    public String getV17() {
        return v17;
    }

    public String getV18() {
        return v18;
    }

    public String getV19() {
        return v19;
    }

    public String getV20() {
        return v20;
    }

    public String getV21() {
        return v21;
    }

    public String getV22() {
        return v22;
    }

    public String getV23() {
        return v23;
    }

    public String getV24() {
        return v24;
    }

    /**
     * Returns the 25th word, the 27th argument. Every getter is public while every field is
     * package-private, so code outside the package reads words only through these methods.
     */
    public String getV25() {
        return v25;
    }

    public String getV26() {
        return v26;
    }

    public String getV27() {
        return v27;
    }

    public String getV28() {
        return v28;
    }

    public String getV29() {
        return v29;
    }

    public String getV30() {
        return v30;
    }

    public String getV31() {
        return v31;
    }

    public String getV32() {
        return v32;
    }

    public String getV33() {
        return v33;
    }

    /**
     * Returns the 34th word, the 36th argument. The getter that follows is getV235, not getV35, so
     * code that picks a getter by word number has to map 35 to it.
     */
    public String getV34() {
        return v34;
    }

    /**
     * Returns the 37th constructor argument as stored in v235; it is the only getter whose number
     * differs from the number of its word.
     */
    public String getV235() {
        return v235;
    }

    /**
     * Returns the 36th word, the 38th argument; from here on, getter numbers and word numbers
     * agree to the end.
     */
    public String getV36() {
        return v36;
    }

    public String getV37() {
        return v37;
    }

    public String getV38() {
        return v38;
    }

    public String getV39() {
        return v39;
    }

    public String getV40() {
        return v40;
    }

    public String getV41() {
        return v41;
    }

    public String getV42() {
        return v42;
    }

    public String getV43() {
        return v43;
    }

    public String getV44() {
        return v44;
    }

    public String getV45() {
        return v45;
    }

    public String getV46() {
        return v46;
    }

    public String getV47() {
        return v47;
    }

    public String getV48() {
        return v48;
    }

    public String getV49() {
        return v49;
    }

    /**
     * Returns the 50th word, the 52nd argument. Getters hold no state of their own, so calling
     * them in any order or any number of times gives the same value.
     */
    public String getV50() {
        return v50;
    }

    public String getV51() {
        return v51;
    }

    public String getV52() {
        return v52;
    }

    public String getV53() {
        return v53;
    }

    public String getV54() {
        return v54;
    }

    public String getV55() {
        return v55;
    }

    public String getV56() {
        return v56;
    }

    public String getV57() {
        return v57;
    }

    public String getV58() {
        return v58;
    }

    public String getV59() {
        return v59;
    }

    public String getV60() {
        return v60;
    }

    public String getV61() {
        return v61;
    }

    public String getV62() {
        return v62;
    }

    public String getV63() {
        return v63;
    }

    public String getV64() {
        return v64;
    }

    public String getV65() {
        return v65;
    }

    public String getV66() {
        return v66;
    }

    public String getV67() {
        return v67;
    }

    public String getV68() {
        return v68;
    }

    public String getV69() {
        return v69;
    }

    public String getV70() {
        return v70;
    }

    public String getV71() {
        return v71;
    }

    public String getV72() {
        return v72;
    }

    public String getV73() {
        return v73;
    }

    public String getV74() {
        return v74;
    }

    /**
     * Returns the 75th word, the 77th argument. The class does not override equals or hashCode, so
     * two objects holding the same words still compare unequal and count as distinct keys in a
     * hash-based collection.
     */
    public String getV75() {
        return v75;
    }

    public String getV76() {
        return v76;
    }

    public String getV77() {
        return v77;
    }

    public String getV78() {
        return v78;
    }

    public String getV79() {
        return v79;
    }

    public String getV80() {
        return v80;
    }

    public String getV81() {
        return v81;
    }

    public String getV82() {
        return v82;
    }

    public String getV83() {
        return v83;
    }

    public String getV84() {
        return v84;
    }

    public String getV85() {
        return v85;
    }

    public String getV86() {
        return v86;
    }

    public String getV87() {
        return v87;
    }

    public String getV88() {
        return v88;
    }

    public String getV89() {
        return v89;
    }

    public String getV90() {
        return v90;
    }

    public String getV91() {
        return v91;
    }

    public String getV92() {
        return v92;
    }

    public String getV93() {
        return v93;
    }

    public String getV94() {
        return v94;
    }

    public String getV95() {
        return v95;
    }

    public String getV96() {
        return v96;
    }

    public String getV97() {
        return v97;
    }

    public String getV98() {
        return v98;
    }

    public String getV99() {
        return v99;
    }

    /**
     * Returns the 100th word, the 102nd argument; the stored reference itself is returned, and
     * since String is immutable a caller cannot change the word through it.
     */
    public String getV100() {
        return v100;
    }

    public String getV101() {
        return v101;
    }

    public String getV102() {
        return v102;
    }

    public String getV103() {
        return v103;
    }

    public String getV104() {
        return v104;
    }

    public String getV105() {
        return v105;
    }

    public String getV106() {
        return v106;
    }

    public String getV107() {
        return v107;
    }

    public String getV108() {
        return v108;
    }

    public String getV109() {
        return v109;
    }

    public String getV110() {
        return v110;
    }

    public String getV111() {
        return v111;
    }

    public String getV112() {
        return v112;
    }

    public String getV113() {
        return v113;
    }

    public String getV114() {
        return v114;
    }

    public String getV115() {
        return v115;
    }

    public String getV116() {
        return v116;
    }

    public String getV117() {
        return v117;
    }

    public String getV118() {
        return v118;
    }

    public String getV119() {
        return v119;
    }

    public String getV120() {
        return v120;
    }

    public String getV121() {
        return v121;
    }

    public String getV122() {
        return v122;
    }

    public String getV123() {
        return v123;
    }

    public String getV124() {
        return v124;
    }

    /**
     * Returns the 125th word, the 127th argument. An empty string passed for a slot comes back as
     * an empty string here; no getter skips, counts or fills in blank slots.
     */
    public String getV125() {
        return v125;
    }

    public String getV126() {
        return v126;
    }

    public String getV127() {
        return v127;
    }

    public String getV128() {
        return v128;
    }

    public String getV129() {
        return v129;
    }

    public String getV130() {
        return v130;
    }

    public String getV131() {
        return v131;
    }

    public String getV132() {
        return v132;
    }

    public String getV133() {
        return v133;
    }

    public String getV134() {
        return v134;
    }

    public String getV135() {
        return v135;
    }

    public String getV136() {
        return v136;
    }

    public String getV137() {
        return v137;
    }

    public String getV138() {
        return v138;
    }

    public String getV139() {
        return v139;
    }

    public String getV140() {
        return v140;
    }

    public String getV141() {
        return v141;
    }

    public String getV142() {
        return v142;
    }

    public String getV143() {
        return v143;
    }

    public String getV144() {
        return v144;
    }

    public String getV145() {
        return v145;
    }

    public String getV146() {
        return v146;
    }

    public String getV147() {
        return v147;
    }

    public String getV148() {
        return v148;
    }

    public String getV149() {
        return v149;
    }

    /**
     * Returns the 150th word, the 152nd argument; like every getter here it reads the field at
     * call time, so a direct write to v150 from within the package shows up here.
     */
    public String getV150() {
        return v150;
    }

    public String getV151() {
        return v151;
    }

    public String getV152() {
        return v152;
    }

    public String getV153() {
        return v153;
    }

    public String getV154() {
        return v154;
    }

    public String getV155() {
        return v155;
    }

    public String getV156() {
        return v156;
    }

    public String getV157() {
        return v157;
    }

    public String getV158() {
        return v158;
    }

    public String getV159() {
        return v159;
    }

    public String getV160() {
        return v160;
    }

    public String getV161() {
        return v161;
    }

    public String getV162() {
        return v162;
    }

    public String getV163() {
        return v163;
    }

    public String getV164() {
        return v164;
    }

    public String getV165() {
        return v165;
    }

    public String getV166() {
        return v166;
    }

    public String getV167() {
        return v167;
    }

    public String getV168() {
        return v168;
    }

    public String getV169() {
        return v169;
    }

    /**
     * Returns the 170th word, the 172nd argument. toString is not overridden, so logging an
     * instance prints the class name and hash code rather than any word.
     */
    public String getV170() {
        return v170;
    }

    public String getV171() {
        return v171;
    }

    public String getV172() {
        return v172;
    }

    public String getV173() {
        return v173;
    }

    public String getV174() {
        return v174;
    }

    public String getV175() {
        return v175;
    }

    public String getV176() {
        return v176;
    }

    public String getV177() {
        return v177;
    }

    public String getV178() {
        return v178;
    }

    public String getV179() {
        return v179;
    }

    /**
     * Returns the 180th word, the 182nd argument; the last six slots keep the same two-argument
     * offset, ending with v186 at the 188th.
     */
    public String getV180() {
        return v180;
    }

    public String getV181() {
        return v181;
    }

    public String getV182() {
        return v182;
    }

    public String getV183() {
        return v183;
    }

    public String getV184() {
        return v184;
    }

    public String getV185() {
        return v185;
    }

    /**
     * Returns the 186th and last word, the 188th argument; no getter goes past it, and there is
     * none for id.
     */
    public String getV186() {
        return v186;
    }
}
