/*
 * Fixed int constants and int arrays that other code reads by name; nothing here computes or
 * changes them. The scalars are compile-time constants, so other classes compile their values in
 * and must be rebuilt after an edit here. Reading a scalar does not initialize this class, while
 * touching any array does.
 */
package app.res;

public final class StyleIds {
	/**
	 * Values repeat across names (attrSmallA0, attrSmallB2 and attrSmallG are all 0), so a value
	 * can't be mapped back to one name, and two equal ones can't both be case labels in one
	 * switch.
	 */
	public static final int attrSmallA = 2;
	public static final int attrSmallA0 = 0;
	/**
	 * The names ending in 1 rise by one from attrSmallA1 = 1 to attrSmallV1 = 22, then break to
	 * attrSmallX1 = 1.
	 */
	public static final int attrSmallA1 = 1;
	/**
	 * The names ending in 3 rise by one from attrSmallA3 = 12 to attrSmallR3 = 29; attrSmallT3
	 * starts again at 0.
	 */
	public static final int attrSmallA3 = 12;
	public static final int attrSmallB = 3;
	public static final int attrSmallB0 = 1;
	public static final int attrSmallB1 = 2;
	public static final int attrSmallB2 = 0;
	public static final int attrSmallB3 = 13;
	public static final int attrSmallC = 4;
	public static final int attrSmallC0 = 84;
	public static final int attrSmallC1 = 3;
	public static final int attrSmallC2 = 1;
	public static final int attrSmallC3 = 14;
	public static final int attrSmallD = 5;
	/**
	 * From attrSmallD0 to attrSmallN0 the values rise by one from 114 to 124, while attrSmallC0 is
	 * 84.
	 */
	public static final int attrSmallD0 = 114;
	public static final int attrSmallD1 = 4;
	public static final int attrSmallD2 = 2;
	public static final int attrSmallD3 = 15;
	public static final int attrSmallE0 = 115;
	public static final int attrSmallE1 = 5;
	public static final int attrSmallE2 = 3;
	public static final int attrSmallE3 = 16;
	public static final int attrSmallF0 = 116;
	public static final int attrSmallF1 = 6;
	public static final int attrSmallF2 = 4;
	public static final int attrSmallF3 = 17;
	public static final int attrSmallG = 0;
	public static final int attrSmallG0 = 117;
	public static final int attrSmallG1 = 7;
	public static final int attrSmallG3 = 18;
	public static final int attrSmallH = 1;
	public static final int attrSmallH0 = 118;
	public static final int attrSmallH1 = 8;
	public static final int attrSmallH3 = 19;
	public static final int attrSmallI = 2;
	public static final int attrSmallI0 = 119;
	public static final int attrSmallI1 = 9;
	public static final int attrSmallI3 = 20;
	public static final int attrSmallJ = 3;
	public static final int attrSmallJ0 = 120;
	public static final int attrSmallJ1 = 10;
	/**
	 * attrSmallJ2 through attrSmallW2 rise by one from 0 to 13.
	 */
	public static final int attrSmallJ2 = 0;
	public static final int attrSmallJ3 = 21;
	public static final int attrSmallK = 4;
	public static final int attrSmallK0 = 121;
	public static final int attrSmallK1 = 11;
	public static final int attrSmallK2 = 1;
	public static final int attrSmallK3 = 22;
	public static final int attrSmallL = 5;
	public static final int attrSmallL0 = 122;
	public static final int attrSmallL1 = 12;
	public static final int attrSmallL2 = 2;
	public static final int attrSmallL3 = 23;
	public static final int attrSmallM = 6;
	public static final int attrSmallM0 = 123;
	public static final int attrSmallM1 = 13;
	public static final int attrSmallM2 = 3;
	public static final int attrSmallM3 = 24;
	public static final int attrSmallN = 7;
	public static final int attrSmallN0 = 124;
	public static final int attrSmallN1 = 14;
	public static final int attrSmallN2 = 4;
	public static final int attrSmallN3 = 25;
	public static final int attrSmallO1 = 15;
	public static final int attrSmallO2 = 5;
	public static final int attrSmallO3 = 26;
	public static final int attrSmallP0 = 0;
	public static final int attrSmallP1 = 16;
	public static final int attrSmallP2 = 6;
	public static final int attrSmallP3 = 27;
	public static final int attrSmallQ1 = 17;
	public static final int attrSmallQ2 = 7;
	public static final int attrSmallQ3 = 28;
	public static final int attrSmallR1 = 18;
	public static final int attrSmallR2 = 8;
	public static final int attrSmallR3 = 29;
	public static final int attrSmallS = 1;
	public static final int attrSmallS0 = 0;
	public static final int attrSmallS1 = 19;
	public static final int attrSmallS2 = 9;
	public static final int attrSmallT = 2;
	public static final int attrSmallT0 = 1;
	public static final int attrSmallT1 = 20;
	public static final int attrSmallT2 = 10;
	public static final int attrSmallT3 = 0;
	public static final int attrSmallU = 3;
	public static final int attrSmallU0 = 2;
	public static final int attrSmallU1 = 21;
	public static final int attrSmallU2 = 11;
	public static final int attrSmallU3 = 4;
	public static final int attrSmallV0 = 3;
	public static final int attrSmallV1 = 22;
	public static final int attrSmallV2 = 12;
	public static final int attrSmallW = 0;
	public static final int attrSmallW2 = 13;
	public static final int attrSmallW3 = 0;
	public static final int attrSmallX = 1;
	public static final int attrSmallX1 = 1;
	public static final int attrSmallX3 = 1;
	public static final int attrSmallY = 2;
	public static final int attrSmallY1 = 5;
	public static final int attrSmallY2 = 0;
	public static final int attrSmallY3 = 2;
	public static final int attrSmallZ = 3;
	public static final int attrSmallZ1 = 7;
	public static final int attrSmallZ2 = 1;
	public static final int attrSmalla2 = 8;
	public static final int attrSmalla3 = 2;
	public static final int attrSmalla4 = 0;
	/**
	 * attrSmallb through attrSmalle are 0 to 3, then the values rise with gaps (attrSmallf 7,
	 * attrSmallg 9, up to attrSmalls 28), while attrSmallu, attrSmallw and attrSmallz are 0.
	 */
	public static final int attrSmallb = 0;
	public static final int attrSmallb0 = 0;
	public static final int attrSmallb3 = 3;
	public static final int attrSmallb4 = 1;
	public static final int attrSmallc = 1;
	public static final int attrSmallc0 = 1;
	public static final int attrSmallc1 = 0;
	public static final int attrSmallc2 = 0;
	public static final int attrSmallc3 = 4;
	public static final int attrSmallc4 = 2;
	public static final int attrSmalld = 2;
	public static final int attrSmalld0 = 2;
	public static final int attrSmalld1 = 1;
	public static final int attrSmalld2 = 2;
	public static final int attrSmalld3 = 5;
	public static final int attrSmalle = 3;
	public static final int attrSmalle0 = 3;
	public static final int attrSmalle1 = 2;
	public static final int attrSmalle3 = 6;
	public static final int attrSmallf = 7;
	public static final int attrSmallf0 = 4;
	public static final int attrSmallf1 = 3;
	public static final int attrSmallf3 = 7;
	public static final int attrSmallg = 9;
	public static final int attrSmallg0 = 5;
	public static final int attrSmallg1 = 4;
	public static final int attrSmallg2 = 0;
	public static final int attrSmallg3 = 8;
	public static final int attrSmallh = 10;
	public static final int attrSmallh0 = 6;
	public static final int attrSmallh1 = 5;
	public static final int attrSmallh2 = 1;
	public static final int attrSmallh3 = 9;
	public static final int attrSmalli = 12;
	public static final int attrSmalli1 = 6;
	public static final int attrSmalli3 = 10;
	public static final int attrSmallj = 13;
	/**
	 * attrSmallj0 through attrSmallw0 rise by one from 1 to 14, then attrSmallx0 jumps to 17.
	 */
	public static final int attrSmallj0 = 1;
	public static final int attrSmallj1 = 7;
	public static final int attrSmallj2 = 0;
	public static final int attrSmallj3 = 11;
	public static final int attrSmallk = 14;
	public static final int attrSmallk0 = 2;
	public static final int attrSmallk1 = 8;
	public static final int attrSmallk2 = 1;
	public static final int attrSmallk3 = 12;
	public static final int attrSmalll = 15;
	public static final int attrSmalll0 = 3;
	public static final int attrSmalll2 = 2;
	public static final int attrSmalll3 = 13;
	public static final int attrSmallm = 17;
	public static final int attrSmallm0 = 4;
	public static final int attrSmallm1 = 0;
	public static final int attrSmallm2 = 3;
	public static final int attrSmallm3 = 14;
	public static final int attrSmalln = 20;
	public static final int attrSmalln0 = 5;
	public static final int attrSmalln1 = 3;
	public static final int attrSmalln2 = 4;
	public static final int attrSmalln3 = 15;
	public static final int attrSmallo = 22;
	public static final int attrSmallo0 = 6;
	public static final int attrSmallo2 = 5;
	public static final int attrSmallp = 25;
	public static final int attrSmallp0 = 7;
	public static final int attrSmallp1 = 0;
	public static final int attrSmallp2 = 6;
	/**
	 * attrSmallp3 is 0 and attrSmallq3 is 2, so this run skips 1 before climbing by one to
	 * attrSmallz3 = 11.
	 */
	public static final int attrSmallp3 = 0;
	public static final int attrSmallq = 26;
	public static final int attrSmallq0 = 8;
	public static final int attrSmallq1 = 1;
	public static final int attrSmallq2 = 7;
	public static final int attrSmallq3 = 2;
	public static final int attrSmallr = 27;
	public static final int attrSmallr0 = 9;
	public static final int attrSmallr2 = 8;
	public static final int attrSmallr3 = 3;
	public static final int attrSmalls = 28;
	public static final int attrSmalls0 = 10;
	public static final int attrSmalls1 = 0;
	public static final int attrSmalls2 = 9;
	public static final int attrSmalls3 = 4;
	public static final int attrSmallt0 = 11;
	public static final int attrSmallt1 = 1;
	public static final int attrSmallt2 = 10;
	public static final int attrSmallt3 = 5;
	public static final int attrSmallu = 0;
	public static final int attrSmallu0 = 12;
	public static final int attrSmallu1 = 2;
	public static final int attrSmallu2 = 11;
	public static final int attrSmallu3 = 6;
	public static final int attrSmallv0 = 13;
	public static final int attrSmallv1 = 3;
	public static final int attrSmallv2 = 12;
	public static final int attrSmallv3 = 7;
	public static final int attrSmallw = 0;
	public static final int attrSmallw0 = 14;
	public static final int attrSmallw1 = 4;
	public static final int attrSmallw2 = 13;
	public static final int attrSmallw3 = 8;
	public static final int attrSmallx0 = 17;
	public static final int attrSmallx1 = 5;
	public static final int attrSmallx2 = 14;
	public static final int attrSmallx3 = 9;
	public static final int attrSmally0 = 18;
	public static final int attrSmally2 = 15;
	public static final int attrSmally3 = 10;
	public static final int attrSmallz = 0;
	public static final int attrSmallz1 = 0;
	public static final int attrSmallz2 = 16;
	public static final int attrSmallz3 = 11;

	/**
	 * attra holds 29 values in ascending order, so its valid indexes are 0 to 28. Every reader
	 * gets this same array object, and final fixes only the reference, so a write to an element
	 * would be seen everywhere.
	 */
	public static final int[] attra = { 2130968625, 2130968626, 2130968627, 2130968727, 2130968728, 2130968729,
		2130968730, 2130968731, 2130968732, 2130968746, 2130968751, 2130968752, 2130968775, 2130968818,
		2130968823, 2130968828, 2130968829, 2130968831, 2130968844, 2130968854, 2130968910, 2130968941,
		2130968959, 2130968963, 2130968964, 2130969035, 2130969038, 2130969108, 2130969118
	};
	/**
	 * attrt and attrv each hold one value, so index 0 is the only valid one; 16842931 also opens
	 * attrl1.
	 */
	public static final int[] attrt = { 16842931 };
	public static final int[] attrv = { 16843071 };
	/**
	 * attrx is empty, not null: its length is 0, a loop over it runs no times, and attrx[0] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static final int[] attrx = new int[0];
	/**
	 * attry has 6 values; all but 2130968707 also appear in attra.
	 */
	public static final int[] attry = { 2130968625, 2130968626, 2130968707, 2130968818, 2130969038, 2130969118 };
	public static final int[] attrE = { 2130968780, 2130968845 };
	public static final int[] attrF = { 16842994, 2130968659, 2130968660, 2130968899, 2130968900, 2130968938,
		2130969011, 2130969012
	};
	/**
	 * attrO and attrG2 hold the same six values but are separate objects, so attrO == attrG2 is
	 * false while Arrays.equals on them is true.
	 */
	public static final int[] attrO = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	/**
	 * 16843161 is the second value of attrP, the first of attrQ and the only one of attrH2, so a
	 * lookup by value alone can match several arrays.
	 */
	public static final int[] attrP = { 16842960, 16843161 };
	public static final int[] attrQ = { 16843161, 16843849, 16843850, 16843851 };
	public static final int[] attrR = { 16843033, 2130969022, 2130969106, 2130969107 };
	public static final int[] attrV = { 16843074, 2130969103, 2130969104, 2130969105 };
	public static final int[] attra0 = { 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
	/**
	 * attri0 has 21 values; the last four values of attrX2 (2130968804, 2130968812, 2130969070,
	 * 2130969096) also sit in it.
	 */
	public static final int[] attri0 = { 16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624,
		2130968760, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768,
		2130968801, 2130968804, 2130968812, 2130968879, 2130968893, 2130969070, 2130969096
	};
	/**
	 * attrz0 is the longest array in this class, and its values ascend from start to end.
	 */
	public static final int[] attrz0 = { 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579,
		2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587,
		2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
		2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604,
		2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968619,
		2130968638, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968662, 2130968663,
		2130968673, 2130968678, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
		2130968719, 2130968720, 2130968721, 2130968724, 2130968739, 2130968748, 2130968749, 2130968750,
		2130968753, 2130968755, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968828,
		2130968843, 2130968895, 2130968896, 2130968897, 2130968898, 2130968901, 2130968902, 2130968903,
		2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968949, 2130968950,
		2130968951, 2130968958, 2130968960, 2130968967, 2130968968, 2130968969, 2130968970, 2130969003,
		2130969004, 2130969005, 2130969006, 2130969019, 2130969020, 2130969042, 2130969081, 2130969082,
		2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969092, 2130969093,
		2130969120, 2130969121, 2130969122, 2130969123, 2130969130, 2130969132, 2130969133, 2130969134,
		2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141
	};
	public static final int[] attrO0 = { 2130968614 };
	/**
	 * attrQ0 and attra1 both begin with 16843173.
	 */
	public static final int[] attrQ0 = { 16843173, 16843551, 2130968615 };
	public static final int[] attrR0 = { 16843015, 2130968657, 2130968664, 2130968665 };
	public static final int[] attrW0 = { 2130968617, 2130968618, 2130968630, 2130968712, 2130968764, 2130968815,
		2130969018, 2130969099
	};
	/**
	 * attrX0 is six consecutive values, 2130968805 through 2130968810.
	 */
	public static final int[] attrX0 = { 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810 };
	/**
	 * attrY0 has 10 values and attrZ0 has 12; both ascend.
	 */
	public static final int[] attrY0 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968803,
		2130968811, 2130968812, 2130968813, 2130969128
	};
	public static final int[] attrZ0 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265,
		16843275, 16844048, 16844049, 16844050, 16844051
	};
	public static final int[] attra1 = { 16843173, 16844052 };
	public static final int[] attrb1 = { 16842927, 16842948, 16843046, 16843047, 16843048, 2130968752,
		2130968754, 2130968936, 2130969008
	};
	public static final int[] attrl1 = { 16842931, 16842996, 16842997, 16843137 };
	public static final int[] attro1 = { 16843436, 16843437 };
	public static final int[] attrr1 = { 16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
	/**
	 * attry1 has 23 values; it shares 16842766, 16842960, 16843156, 16843230 and 16843231 with
	 * attrr1, but not attrr1's 16843232.
	 */
	public static final int[] attry1 = { 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231,
		16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608,
		2130968616, 2130968726, 2130968838, 2130968839, 2130968943, 2130969007, 2130969124
	};
	public static final int[] attrW1 = { 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057,
		2130968961, 2130969033
	};
	public static final int[] attrb2 = { 16843126, 16843465, 2130968944 };
	public static final int[] attre2 = { 2130969024 };
	public static final int[] attrf2 = { 2130968945, 2130968948 };
	/**
	 * attri2 has 17 values, indexes 0 to 16.
	 */
	public static final int[] attri2 = { 16842970, 16843039, 16843296, 16843364, 2130968700, 2130968725,
		2130968747, 2130968816, 2130968840, 2130968880, 2130968965, 2130968966, 2130969001, 2130969002,
		2130969034, 2130969039, 2130969131
	};
	public static final int[] attrA2 = { 16842930, 16843126, 16843131, 16843362, 2130968959 };
	public static final int[] attrG2 = { 16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
	public static final int[] attrH2 = { 16843161 };
	/**
	 * attrI2 has 14 values and attrX2 has 16.
	 */
	public static final int[] attrI2 = { 16843044, 16843045, 16843074, 2130969010, 2130969021, 2130969040,
		2130969041, 2130969043, 2130969100, 2130969101, 2130969102, 2130969125, 2130969126, 2130969127
	};
	public static final int[] attrX2 = { 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105,
		16843106, 16843107, 16843108, 16843692, 16844165, 2130968804, 2130968812, 2130969070, 2130969096
	};
	/**
	 * attro3 has 30 values, indexes 0 to 29, and shares the run 2130968727 to 2130968732 with
	 * attra.
	 */
	public static final int[] attro3 = { 16842927, 16843072, 2130968658, 2130968708, 2130968709, 2130968727,
		2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968910, 2130968911, 2130968915,
		2130968937, 2130968939, 2130968940, 2130968959, 2130969035, 2130969036, 2130969037, 2130969108,
		2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117
	};
	public static final int[] attrS3 = { 16842752, 16842970, 2130968946, 2130968947, 2130969098 };
	public static final int[] attrV3 = { 16842964, 2130968628, 2130968629 };
	/**
	 * attrZ3 starts with 16842960, which is the first value of attrP and the second of attrr1.
	 */
	public static final int[] attrZ3 = { 16842960, 16842994, 16842995 };
}
