/*
 * Static tables describe the question papers of a medical quiz, grouped into 28 subjects that each
 * carry a suffix code such as GEN or SOC. Each subject has a paper count, a subject title and
 * three parallel arrays indexed by paper number: display titles, resource names and question
 * counts held as text. ALL_QUES_COUNT is the total of every question count, and RandPick gathers
 * the resource-name arrays of all subjects in one fixed order, so a subject can be reached by
 * position. All values are plain public static fields read directly, with no methods and no setup
 * calls.
 */
package com.soltevel.medical;

/**
 * Holds only static fields, so callers reach the data through the class name and never need an
 * instance.
 */
public class QPConfig {
    /**
     * Must equal the sum of every qCount entry across all subjects. The subject totals run from 97
     * for GEN and 98 for ANE through to 100 for SOC and add up to exactly 2549, so adding or
     * removing questions means updating this by hand.
     */
    public static int ALL_QUES_COUNT=2549;
	
	/**
	 * Equals the length of each of the three GEN arrays below. If this count and the array lengths
	 * drift apart, an index below the count may fall outside an array, or a paper may be left out.
	 */
	public static int QP_COUNT_GEN = 4;
	/**
	 * Subject-level heading, kept separate from the per-paper titles in QTitle_GEN.
	 */
	public static String QP_TITLE_GEN = "General Medicine";
	// Title of each test
	public static String[] QTitle_GEN = new String[] { 
"General Medicine 1","General Medicine 2","General Medicine 3","General Medicine 4",

};
	/**
	 * Names the resource that holds each paper's questions. Entry i belongs with QTitle_GEN[i] and
	 * qCount_GEN[i], so the three arrays must always be reordered together.
	 */
	public static String[] resQP_GEN = new String[] {
"medical_1","medical_2","medical_3","medical_4",

};
	/**
	 * Counts are stored as decimal text and need parsing before any arithmetic; the GEN papers
	 * hold 25+25+25+22 = 97 questions.
	 */
	public static String[] qCount_GEN = new String[] { 
"25","25","25","22",

};
	
public static int QP_COUNT_ANE = 4;
	
	public static String QP_TITLE_ANE = "Anesthesiology";
	
	/**
	 * The trailing comma before the closing brace adds no element, so QTitle_ANE still has exactly
	 * 4 entries, matching QP_COUNT_ANE.
	 */
	public static String[] QTitle_ANE = new String[] { 
"Anesthesiology 1","Anesthesiology 2","Anesthesiology 3","Anesthesiology 4",
     };
	
	public static String[] resQP_ANE = new String[] {
"anesthesiology_1","anesthesiology_2","anesthesiology_3","anesthesiology_4",  
     };
	
	public static String[] qCount_ANE = new String[] { 
"25","25","25","23", };
    
	public static int QP_COUNT_DER = 7;
	public static String QP_TITLE_DER = "Dermatology";
	// Title of each test
	public static String[] QTitle_DER = new String[]{ 
"Dermatology 1","Dermatology 2","Dermatology 3","Dermatology 4","Dermatology 5","Dermatology 6","Dermatology 7",

};
	/**
	 * Resource names need not follow the titles. Papers 4 to 7 are shown as Dermatology 4 to 7 but
	 * load skin_1 to skin_4, so a name can never be derived from a title and must be looked up by
	 * index.
	 */
	public static String[] resQP_DER = new String[] {
"dermatology_1","dermatology_2","dermatology_3","skin_1","skin_2","skin_3","skin_4",

};
	/**
	 * A paper may hold fewer than 25 questions. Dermatology 3 has 10 and Dermatology 7 has 9,
	 * giving 144 for the subject.
	 */
	public static String[] qCount_DER = new String[] { 
"25","25","10","25","25","25","9",
  };
    
	
	public static int QP_COUNT_DIA = 3;
	public static String QP_TITLE_DIA = "Diabetes";
	// Title of each test
	public static String[] QTitle_DIA = new String[] { 
"Diabetes 1","Diabetes 2","Diabetes 3",
};
	public static String[] resQP_DIA = new String[] {
"diabetes_1","diabetes_2","diabetes_3",


};
	public static String[] qCount_DIA = new String[] { 
"25","25","15",

};
	
	
	public static int QP_COUNT_DRU = 3;
	public static String QP_TITLE_DRU = "Drugs";
	// Title of each test
	public static String[] QTitle_DRU = new String[] { 
"Drugs Allergy","Anti-Adrenergic Drug 1","Anti-Adrenergic Drug 2",
};
	/**
	 * Titles and resource names differ in wording for every paper here. Drugs Allergy, for
	 * example, maps to drugallergy, which has no numeric suffix.
	 */
	public static String[] resQP_DRU = new String[] {
"drugallergy","antiadrenergicdrug_1","antiadrenergicdrug_2",

};
	public static String[] qCount_DRU = new String[] { 
"16","25","21",
};
	
	
	public static int QP_COUNT_END = 3;
	public static String QP_TITLE_END = "Endocrinology";
	// Title of each test
	public static String[] QTitle_END = new String[] { 
"Endocrinology 1","Endocrinology 2","Endocrinology 3",
};
	public static String[] resQP_END = new String[] {
"endocrinology_1","endocrinology_2","endocrinology_3",

};
	public static String[] qCount_END = new String[] { 
"25","25","24",
};
	
	
	public static int QP_COUNT_ENT = 4;
	public static String QP_TITLE_ENT = "ENT";
	// Title of each test
	public static String[] QTitle_ENT = new String[] { 
"ENT 1","ENT 2","ENT 3","ENT 4",

};
	public static String[] resQP_ENT = new String[] {
"ent_1","ent_2","ent_3","ent_4",

};
	public static String[] qCount_ENT = new String[] { 
"25","25","25","23",

};
	
	
	public static int QP_COUNT_EPI = 3;
	public static String QP_TITLE_EPI = "Epidemiology";
	// Title of each test
	public static String[] QTitle_EPI = new String[] { 
"Epidemiology 1","Epidemiology 2","Epidemiology 3",
};
	public static String[] resQP_EPI = new String[] {
"epidemiology_1","epidemiology_2","epidemiology_3",


};
	public static String[] qCount_EPI = new String[] { 
"25","25","11",
};
	
	
	public static int QP_COUNT_FOR = 4;
	public static String QP_TITLE_FOR = "Forensic";
	// Title of each test
	public static String[] QTitle_FOR = new String[] { 
"Forensic 1","Forensic 2","Forensic 3","Forensic 4",

};
	public static String[] resQP_FOR = new String[] {
"fornesic_1","fornesic_2","fornesic_3","fornesic_4",

};
	public static String[] qCount_FOR = new String[] { 
"25","25","25","25",

};
	
	
	public static int QP_COUNT_GYN = 2;
	/**
	 * The subject with the fewest papers, 2, both full at 25 questions for a total of 50.
	 */
	public static String QP_TITLE_GYN = "Gynaecology";
	// Title of each test
	public static String[] QTitle_GYN = new String[] { 
"Gynaecology 1","Gynaecology 2",

};
	public static String[] resQP_GYN = new String[] {
"gynaecology_1","gynaecology_2",


};
	public static String[] qCount_GYN = new String[] { 
"25","25",

};
	
	
	public static int QP_COUNT_HAE = 3;
	public static String QP_TITLE_HAE = "Haematology";
	// Title of each test
	public static String[] QTitle_HAE = new String[] { 
"Haematology 1","Haematology 2","Haematology 3",
};
	/**
	 * Spelling differs between title and resource, Haematology 1 against hematology_1, so the two
	 * strings must be edited separately.
	 */
	public static String[] resQP_HAE = new String[] {
"hematology_1","hematology_2","hematology_3",


};
	/**
	 * The third paper holds only 5 questions, giving 55 for the subject.
	 */
	public static String[] qCount_HAE = new String[] { 
"25","25","5",
};
	
	
	public static int QP_COUNT_HIS = 4;
	public static String QP_TITLE_HIS = "Histology";
	// Title of each test
	public static String[] QTitle_HIS = new String[] { 
"Histology 1","Histology 2","Histology 3","Histology 4",

};
	public static String[] resQP_HIS = new String[] {
"histology_1","histology_2","histology_3","histology_4",

};
	public static String[] qCount_HIS = new String[] { 
"25","25","25","14",

};
	
	
public static int QP_COUNT_HOS = 3;
	
	public static String QP_TITLE_HOS = "Hospital Admin";
	
	public static String[] QTitle_HOS = new String[] { 
	"Hospital Admin 1","Hospital Admin 2","Infection control 3",	
     };
	
	/**
	 * The third paper covers infection control but is still filed under this subject, and its
	 * resource numbering starts again at 1.
	 */
	public static String[] resQP_HOS = new String[] {
	"hospitaladministration_1","hospitaladministration_2","infectioncontrol_1",     
     };
	
	/**
	 * 25+20+25 gives 70 questions; here it is the middle paper that holds fewer than 25, not the
	 * last.
	 */
	public static String[] qCount_HOS = new String[] { 
	"25","20","25",};
	
	public static int QP_COUNT_IMM = 4;
	public static String QP_TITLE_IMM = "Immunology";
	// Title of each test
	public static String[] QTitle_IMM = new String[] { 
"Immunology 1","Immunology 2","Immunology 3","Immunology 4",

};
	public static String[] resQP_IMM = new String[] {
"immunology_1","immunology_2","immunology_3","immunology_4",

};
	public static String[] qCount_IMM = new String[] { 
"25","25","25","25",

};
	
	
	public static int QP_COUNT_MIC = 4;
	public static String QP_TITLE_MIC = "Microbiology";
	// Title of each test
	public static String[] QTitle_MIC = new String[] { 
"Microbiology 1","Microbiology 2","Microbiology 3","Microbiology 4",

};
	public static String[] resQP_MIC = new String[] {
"microbiology_1","microbiology_2","microbiology_3","microbiology_4",

};
	public static String[] qCount_MIC = new String[] { 
"25","25","25","14",

};
	
	
public static int QP_COUNT_NEU = 4;
	
	public static String QP_TITLE_NEU = "Neurology";
	
	public static String[] QTitle_NEU = new String[] { 
	"Neurology 1","Neurology 2","Neurology 3","Neurology 4",	
     };
	
	public static String[] resQP_NEU = new String[] {
	"neurology_1","neurology_2","neurology_3","neurology_4",    
     };
	
	public static String[] qCount_NEU = new String[] { 
	"25","25","25","6",};
	
/**
 * Five papers, the only subject with that count; they total 113 questions.
 */
public static int QP_COUNT_NUR = 5;
	
	public static String QP_TITLE_NUR = "Nursing";
	
	public static String[] QTitle_NUR = new String[] { 
	"Nursing 1","Nursing 2","Nursing 3","Nursing 4","Nursing 5",	
     };
	
	public static String[] resQP_NUR = new String[] {
	"nursing_1","nursing_2","nursing_3","nursing_4","nursing_5",    
     };
	
	public static String[] qCount_NUR = new String[] { 
	"25","25","25","25","13",};
	
	
public static int QP_COUNT_OPH = 4;
	
	public static String QP_TITLE_OPH = "Ophthalmology";
	
	public static String[] QTitle_OPH = new String[] { 
	"Ophthalmology 1","Ophthalmology 2","Ophthalmology 3","Ophthalmology 4",	
     };
	
	public static String[] resQP_OPH = new String[] {
	"ophthalmology_1","ophthalmology_2","ophthalmology_3","ophthalmology_4",    
     };
	
	public static String[] qCount_OPH = new String[] { 
	"25","25","25","24",};
	
	
public static int QP_COUNT_ORT = 4;
	
	public static String QP_TITLE_ORT = "Orthopaedics";
	
	public static String[] QTitle_ORT = new String[] { 
	"Orthopaedics 1","Orthopaedics 2","Orthopaedics 3","Orthopaedics 4",	
     };
	
	public static String[] resQP_ORT = new String[] {
	"orthopaedics_1","orthopaedics_2","orthopaedics_3","orthopaedics_4",    
     };
	
	public static String[] qCount_ORT = new String[] { 
	"25","25","25","22",};
	
	
public static int QP_COUNT_PAE = 4;
	
	public static String QP_TITLE_PAE = "Paediatrics";
	
	public static String[] QTitle_PAE = new String[] { 
	"Paediatrics 1","Paediatrics 2","Paediatrics 3","Paediatrics 4",	
     };
	
	public static String[] resQP_PAE = new String[] {
	"pediatrics_1","pediatrics_2","pediatrics_3","pediatrics_4",    
     };
	
	public static String[] qCount_PAE = new String[] { 
	"25","25","25","16",};
	
	
public static int QP_COUNT_PHA = 4;
	
	public static String QP_TITLE_PHA = "Pharmacology";
	
	public static String[] QTitle_PHA = new String[] { 
	"Pharmacology 1","Pharmacology 2","Pharmacology 3","Pharmacology 4",	
     };
	
	public static String[] resQP_PHA = new String[] {
	"pharmacology_1","pharmacology_2","pharmacology_3","pharmacology_4",    
     };
	
	public static String[] qCount_PHA = new String[] { 
	"25","25","25","25",};
	
    /**
     * Physician and Dermatology have the most papers, 7 each, while every other subject has
     * between 2 and 5.
     */
    public static int QP_COUNT_PHY = 7;
	public static String QP_TITLE_PHY = "Physician";
	// Title of each test
	public static String[] QTitle_PHY = new String[] { 
"Physician 1","Physician 2","Physician 3","Physician 4","Physician 5","Physician 6","Physician 7",

};
	public static String[] resQP_PHY = new String[] {
"physician_1","physician_2","physician_3","physician_4","physician_5","physician_6","physician_7",

};
	/**
	 * Six full papers and a last one of 24 give 174, the largest subject total.
	 */
	public static String[] qCount_PHY = new String[] { 
"25","25","25","25","25","25","24",

};
	
	public static int QP_COUNT_PGY = 3;
	public static String QP_TITLE_PGY = "Physiology";
	// Title of each test
	public static String[] QTitle_PGY = new String[] { 
"Physiology 1","Physiology 2","Physiology 3",
};
	public static String[] resQP_PGY = new String[] {
"physiology_1","physiology_2","physiology_3",


};
	/**
	 * Physiology 3 holds a single question, the smallest paper in any subject, giving 51 for
	 * Physiology.
	 */
	public static String[] qCount_PGY = new String[] { 
"25","25","1",
};

public static int QP_COUNT_PSY = 4;
	
	public static String QP_TITLE_PSY = "Psychiatry";
	
	public static String[] QTitle_PSY = new String[] { 
	"Psychiatry 1","Psychiatry 2","Psychiatry 3","Psychiatry 4",	
     };
	
	public static String[] resQP_PSY = new String[] {
	"psychiatry_1","psychiatry_2","psychiatry_3","psychiatry_4",    
     };
	
	public static String[] qCount_PSY = new String[] { 
	"25","25","25","16",};
	
	
public static int QP_COUNT_RAD = 4;
	
	public static String QP_TITLE_RAD = "Radiology";
	
	public static String[] QTitle_RAD = new String[] {
	"Radiology 1","Radiology 2","Radiology 3","Radiology 4",	
     };
	
	public static String[] resQP_RAD = new String[] {
	"radiology_1","radiology_2","radiology_3","radiology_4", 
     };
	
	public static String[] qCount_RAD = new String[] {
	"25","25","25","25",};
	
	
public static int QP_COUNT_RES = 4;
	
	public static String QP_TITLE_RES = "Respiratory";
	
	public static String[] QTitle_RES = new String[] { 
	"Respiratory 1","Respiratory 2","Respiratory 3","Respiratory 4",	
     };
	
	public static String[] resQP_RES = new String[] {
	"respiratory_1","respiratory_2","respiratory_3","respiratory_4",    
     };
	
	public static String[] qCount_RES = new String[] { 
	"25","25","25","25",};
	
	
public static int QP_COUNT_SUR = 4;
	
	public static String QP_TITLE_SUR = "Surgery";
	
	public static String[] QTitle_SUR = new String[] {
	"Surgery 1","Surgery 2","Surgery 3","Surgery 4",	
     };
	
	public static String[] resQP_SUR = new String[] {
	"surgery_1","surgery_2","surgery_3","surgery_4", 
     };
	
	public static String[] qCount_SUR = new String[] {
	"25","25","25","25",};
	
	
/**
 * The last subject block. A new subject added after it also needs a new entry at the end of
 * RandPick and a larger ALL_QUES_COUNT.
 */
public static int QP_COUNT_SOC = 4;
	
	public static String QP_TITLE_SOC = "Social Preventive";
	
	public static String[] QTitle_SOC = new String[] { 
	"Social Preventive 1","Social Preventive 2","Social Preventive 3","Social Preventive 4",	
     };
	
	public static String[] resQP_SOC = new String[] {
	"socialpreventive_1","socialpreventive_2","socialpreventive_3","socialpreventive_4",    
     };
	
	public static String[] qCount_SOC = new String[] { 
	"25","25","25","25",};
	
	/**
	 * Lists the resource-name arrays in the same order as the subject blocks above, 28 in all, so
	 * position 0 is GEN and position 27 is SOC. It stores references to those same arrays, so
	 * changing an element of resQP_GEN shows through here, but assigning a new array to resQP_GEN
	 * later does not. It must stay after every field it names, because static initializers run in
	 * textual order. Titles and counts are not collected here, so they are matched through the
	 * same subject order.
	 */
	public static String[][] RandPick=new String[][]{
resQP_GEN,
resQP_ANE,
resQP_DER,
resQP_DIA,
resQP_DRU,
resQP_END,
resQP_ENT,
resQP_EPI,
resQP_FOR,
resQP_GYN,
resQP_HAE,
resQP_HIS,
resQP_HOS,
resQP_IMM,
resQP_MIC,
resQP_NEU,
resQP_NUR,
resQP_OPH,
resQP_ORT,
resQP_PAE,
resQP_PHA,
resQP_PHY,
resQP_PGY,
resQP_PSY,
resQP_RAD,
resQP_RES,
resQP_SUR,
resQP_SOC,

};
}
