/*
 * Collects two kinds of public constants: int fields whose values all lie between 0 and 27, and
 * int arrays whose elements are far larger numbers, with each array in strictly ascending order.
 * The int fields are compile-time constants, so javac copies their values into every class that
 * reads them, and changing one here has no effect elsewhere until those classes are recompiled.
 * The arrays are not constants: each is allocated once, in declaration order, when the class is
 * initialized, and every reader shares that one array object. No code here ties any int field to a
 * particular array, so pairing them is up to the caller.
 */
package app.resources;

public final class StyleableIds {

  	  /**
  	   * Values repeat across names: 0 belongs to resIdD1, resIdE0, resIdJ, resIdR0, resIdV0 and
  	   * many others, so an equality check between two of these fields cannot tell them apart, and
  	   * a switch using both resIdD1 and resIdE0 as case labels would not compile because both are
  	   * 0.
  	   */
  	  public static final int resIdA = 2;
  	  /**
  	   * Fields that share a stem share neither a value nor a fixed offset: resIdA is 2, resIdA0 is
  	   * 13 and resIdA1 is 24, so each value must be read from its own field.
  	   */
  	  public static final int resIdA0 = 13;
  	  public static final int resIdA1 = 24;
  	  public static final int resIdB = 3;
  	  public static final int resIdB0 = 14;
  	  public static final int resIdC = 4;
  	  public static final int resIdC0 = 15;
  	  public static final int resIdD = 5;
  	  public static final int resIdD1 = 0;
  	  public static final int resIdE = 6;
  	  public static final int resIdE0 = 0;
  	  public static final int resIdE1b = 1;
  	  public static final int resIdF = 7;
  	  public static final int resIdF0 = 1;
  	  public static final int resIdF1 = 2;
  	  public static final int resIdG = 8;
  	  public static final int resIdG1 = 3;
  	  public static final int resIdH = 9;
  	  public static final int resIdH1 = 4;
  	  public static final int resIdI1c = 5;
  	  public static final int resIdJ = 0;
  	  public static final int resIdJ1 = 6;
  	  public static final int resIdK = 1;
  	  public static final int resIdK1 = 7;
  	  public static final int resIdL = 2;
  	  public static final int resIdL1 = 8;
  	  public static final int resIdM = 3;
  	  public static final int resIdM1 = 9;
  	  public static final int resIdN1 = 11;
  	  public static final int resIdO1 = 12;
  	  public static final int resIdP1 = 13;
  	  public static final int resIdQ1 = 14;
  	  public static final int resIdR0 = 0;
  	  public static final int resIdR1 = 15;
  	  public static final int resIdS1 = 16;
  	  public static final int resIdT1 = 17;
  	  public static final int resIdU1 = 18;
  	  public static final int resIdV0 = 0;
  	  public static final int resIdV1 = 19;
  	  public static final int resIdW0 = 1;
  	  public static final int resIdW1 = 20;
  	  public static final int resIdX0 = 2;
  	  public static final int resIdX1 = 21;
  	  public static final int resIdY1 = 22;
  	  public static final int resIdZ1 = 23;
  	  /**
  	   * The fields ending in 2 climb from resIdLca2 = 24 to resIdLcd2 = 27, then resIdLcf2,
  	   * resIdLcg2 and resIdLch2 start again at 0, 1 and 2, so a shared suffix does not mean one
  	   * increasing sequence.
  	   */
  	  public static final int resIdLca2 = 24;
  	  public static final int resIdLcb0 = 0;
  	  public static final int resIdLcb2 = 25;
  	  public static final int resIdLcc1 = 0;
  	  public static final int resIdLcc2 = 26;
  	  public static final int resIdLcd1 = 1;
  	  public static final int resIdLcd2 = 27;
  	  public static final int resIdLce1 = 2;
  	  public static final int resIdLcf1 = 3;
  	  public static final int resIdLcf2 = 0;
  	  public static final int resIdLcg0 = 0;
  	  public static final int resIdLcg1 = 4;
  	  public static final int resIdLcg2 = 1;
  	  public static final int resIdLch = 0;
  	  public static final int resIdLch0 = 1;
  	  public static final int resIdLch1 = 5;
  	  public static final int resIdLch2 = 2;
  	  public static final int resIdLci = 1;
  	  public static final int resIdLci0 = 2;
  	  public static final int resIdLci1 = 6;
  	  public static final int resIdLcj = 2;
  	  public static final int resIdLcj1 = 7;
  	  public static final int resIdLck = 3;
  	  public static final int resIdLck1 = 8;
  	  public static final int resIdLcl = 4;
  	  public static final int resIdLcl1 = 9;
  	  public static final int resIdLcm = 5;
  	  public static final int resIdLcm1 = 10;
  	  public static final int resIdLcn0 = 0;
  	  public static final int resIdLcn1 = 11;
  	  public static final int resIdLco0 = 1;
  	  public static final int resIdLco1 = 12;
  	  public static final int resIdLcp = 0;
  	  public static final int resIdLcp0 = 2;
  	  public static final int resIdLcp1 = 13;
  	  public static final int resIdLcq = 1;
  	  public static final int resIdLcq0 = 3;
  	  public static final int resIdLcq1 = 14;
  	  public static final int resIdLcr0 = 4;
  	  public static final int resIdLcr1 = 15;
  	  public static final int resIdLcs0 = 5;
  	  public static final int resIdLcs1 = 16;
  	  public static final int resIdLct0 = 6;
  	  public static final int resIdLct1 = 17;
  	  public static final int resIdLcu0 = 7;
  	  public static final int resIdLcu1 = 18;
  	  public static final int resIdLcv0 = 8;
  	  public static final int resIdLcv1 = 19;
  	  public static final int resIdLcw0 = 9;
  	  public static final int resIdLcw1 = 20;
  	  public static final int resIdLcx0 = 10;
  	  public static final int resIdLcx1 = 21;
  	  public static final int resIdLcy = 0;
  	  public static final int resIdLcy0 = 11;
  	  public static final int resIdLcy1 = 22;
  	  public static final int resIdLcz = 1;
  	  public static final int resIdLcz0 = 12;
  	  /**
  	   * resIdLcz1 = 23 ends the int fields; because their largest value is 27, an array needs at
  	   * least 28 entries before every one of them is a valid index, and only six arrays here
  	   * qualify: styleableLca, styleableLcv, styleableP, styleableG0, styleableC1 and
  	   * styleableLci2.
  	   */
  	  public static final int resIdLcz1 = 23;

  	  /**
  	   * Holds 29 values, indexes 0 to 28. A value's position differs between arrays: 2130968775
  	   * sits at index 12 here, index 3 in styleableLcg and index 0 in styleableLcx, so an index is
  	   * only meaningful for one array.
  	   */
  	  public static final int[] styleableLca = new int[]{ 2130968625, 2130968626, 2130968627, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968746, 2130968751, 2130968752, 2130968775, 2130968818, 2130968823, 2130968828, 2130968829, 2130968831, 2130968844, 2130968854, 2130968910, 2130968941, 2130968959, 2130968963, 2130968964, 2130969035, 2130969038, 2130969108, 2130969118};
  	  /**
  	   * A single value, so only index 0 is in range; indexing it with a larger field such as
  	   * resIdLcb2 = 25 would throw ArrayIndexOutOfBoundsException. Its value also opens styleableW
  	   * and styleableLck0.
  	   */
  	  public static final int[] styleableLcb = new int[]{ 16842931};
  	  /**
  	   * One value, 16843071, which is also the first entry of styleableO.
  	   */
  	  public static final int[] styleableLcc = new int[]{ 16843071};
  	  /**
  	   * Six values; every one except 2130968707 also appears in styleableLca, at different
  	   * indexes.
  	   */
  	  public static final int[] styleableLcd = new int[]{ 2130968625, 2130968626, 2130968707, 2130968818, 2130969038, 2130969118};
  	  public static final int[] styleableLce = new int[]{ 2130968780, 2130968845};
  	  public static final int[] styleableLcf = new int[]{ 16842994, 2130968659, 2130968660, 2130968899, 2130968900, 2130968938, 2130969011, 2130969012};
  	  /**
  	   * Six values; 2130968775, at index 3, also appears in five other arrays in this class.
  	   */
  	  public static final int[] styleableLcg = new int[]{ 16842964, 16843919, 16844096, 2130968775, 2130968781, 2130968892};
  	  public static final int[] styleableLcn = new int[]{ 2130969025, 2130969026, 2130969027, 2130969028};
  	  public static final int[] styleableLco = new int[]{ 2130968890, 2130968891};
  	  public static final int[] styleableLcr = new int[]{ 16843033, 2130969022, 2130969106, 2130969107};
  	  public static final int[] styleableLcs = new int[]{ 16843074, 2130969103, 2130969104, 2130969105};
  	  /**
  	   * Seven values, indexes 0 to 6; its first value, 16842804, also begins styleableLcu,
  	   * styleableP and styleableLce2.
  	   */
  	  public static final int[] styleableLct = new int[]{ 16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
  	  /**
  	   * Holds 21 values, indexes 0 to 20, so int fields from 21 up, such as resIdX1, fall outside
  	   * it; the four larger values of styleableB1b all appear here too, at other positions.
  	   */
  	  public static final int[] styleableLcu = new int[]{ 16842804, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968760, 2130968761, 2130968762, 2130968763, 2130968765, 2130968766, 2130968767, 2130968768, 2130968801, 2130968804, 2130968812, 2130968879, 2130968893, 2130969070, 2130969096};
  	  /**
  	   * The largest array in the class, with over a hundred entries, so every int field here, at
  	   * most 27, is a valid index into it.
  	   */
  	  public static final int[] styleableLcv = new int[]{ 16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968609, 2130968610, 2130968611, 2130968612, 2130968613, 2130968619, 2130968638, 2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968662, 2130968663, 2130968673, 2130968678, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968724, 2130968739, 2130968748, 2130968749, 2130968750, 2130968753, 2130968755, 2130968770, 2130968771, 2130968772, 2130968773, 2130968774, 2130968828, 2130968843, 2130968895, 2130968896, 2130968897, 2130968898, 2130968901, 2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968949, 2130968950, 2130968951, 2130968958, 2130968960, 2130968967, 2130968968, 2130968969, 2130968970, 2130969003, 2130969004, 2130969005, 2130969006, 2130969019, 2130969020, 2130969042, 2130969081, 2130969082, 2130969083, 2130969084, 2130969086, 2130969087, 2130969088, 2130969089, 2130969092, 2130969093, 2130969120, 2130969121, 2130969122, 2130969123, 2130969130, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141};
  	  public static final int[] styleableLcw = new int[]{ 2130968628, 2130968790, 2130968791, 2130968792, 2130968793, 2130968824};
  	  public static final int[] styleableLcx = new int[]{ 2130968775, 2130968848, 2130968850, 2130968852, 2130968853, 2130968857, 2130968858, 2130968859, 2130968878, 2130968937};
  	  public static final int[] styleableI = new int[]{ 2130968632, 2130968633, 2130968635, 2130968636};
  	  public static final int[] styleableN = new int[]{ 2130968614};
  	  /**
  	   * Holds 13 values; the opening pair 16843071 and 16843072 puts the single value of
  	   * styleableLcc at index 0 here as well.
  	   */
  	  public static final int[] styleableO = new int[]{ 16843071, 16843072, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968733, 2130968734, 2130968735, 2130968736, 2130968737};
  	  /**
  	   * Holds 34 values, indexes 0 to 33, second in size only to styleableLcv.
  	   */
  	  public static final int[] styleableP = new int[]{ 16842804, 16842923, 16843039, 16843087, 16843237, 2130968675, 2130968676, 2130968677, 2130968679, 2130968680, 2130968681, 2130968683, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968693, 2130968694, 2130968695, 2130968700, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968822, 2130968832, 2130968837, 2130968973, 2130969009, 2130969094, 2130969097};
  	  public static final int[] styleableQ = new int[]{ 2130968674, 2130968689, 2130968690, 2130968691, 2130969013, 2130969014};
  	  public static final int[] styleableR = new int[]{ 2130968710, 2130968711, 2130968738, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968788, 2130968979, 2130968981, 2130969030, 2130969108, 2130969109, 2130969119};
  	  public static final int[] styleableS = new int[]{ 2130968885, 2130968886};
  	  public static final int[] styleableT = new int[]{ 16843173, 16843551, 2130968615};
  	  public static final int[] styleableU = new int[]{ 16843015, 2130968657, 2130968664, 2130968665};
  	  public static final int[] styleableV = new int[]{ 2130968860, 2130969029};
  	  /**
  	   * Seven values led by 16842931, the same value that fills styleableLcb.
  	   */
  	  public static final int[] styleableW = new int[]{ 16842931, 2130968882, 2130968883, 2130968884, 2130968887, 2130968888, 2130968889};
  	  public static final int[] styleableX = new int[]{ 2130968641, 2130968642};
  	  public static final int[] styleableY = new int[]{ 2130968617, 2130968618, 2130968630, 2130968712, 2130968764, 2130968815, 2130969018, 2130969099};
  	  /**
  	   * Holds 13 values; 2130968775 sits at index 3 here.
  	   */
  	  public static final int[] styleableZ = new int[]{ 2130968628, 2130968629, 2130968637, 2130968775, 2130968794, 2130968795, 2130968822, 2130968830, 2130968916, 2130968962, 2130968973, 2130969009, 2130969129};
  	  public static final int[] styleableLca0 = new int[]{ 2130968631};
  	  public static final int[] styleableLcc0 = new int[]{ 2130968855, 2130968894};
  	  public static final int[] styleableLcd0 = new int[]{ 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810};
  	  public static final int[] styleableLce0 = new int[]{ 16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968811, 2130968812, 2130968813, 2130969128};
  	  public static final int[] styleableLcf0 = new int[]{ 16843017, 16843264, 2130968814};
  	  public static final int[] styleableLcj0 = new int[]{ 16842927, 16842948, 16843046, 16843047, 16843048, 2130968752, 2130968754, 2130968936, 2130969008};
  	  public static final int[] styleableLck0 = new int[]{ 16842931, 16842996, 16842997, 16843137};
  	  public static final int[] styleableLcl0 = new int[]{ 16843436, 16843437};
  	  /**
  	   * Holds 16 values, indexes 0 to 15; its last two entries, at indexes 14 and 15, are exactly
  	   * the contents of styleableD0.
  	   */
  	  public static final int[] styleableLcm0 = new int[]{ 16843191, 16843192, 16843193, 16843194, 2130968628, 2130968629, 2130968741, 2130968831, 2130968833, 2130968834, 2130968835, 2130968838, 2130968839, 2130968973, 2130969031, 2130969032};
  	  /**
  	   * Same two values as the tail of styleableLcm0 but a separate array, so index 0 here
  	   * corresponds to index 14 there.
  	   */
  	  public static final int[] styleableD0 = new int[]{ 2130969031, 2130969032};
  	  /**
  	   * Holds 32 values; its first two entries equal the whole of styleableX, and it holds
  	   * 2130969066, the one value absent from the consecutive run in styleableB1.
  	   */
  	  public static final int[] styleableG0 = new int[]{ 2130968641, 2130968642, 2130968682, 2130968692, 2130968696, 2130968713, 2130968714, 2130968720, 2130968721, 2130968723, 2130968774, 2130968802, 2130968912, 2130968913, 2130968942, 2130968980, 2130969015, 2130969066, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969085, 2130969090, 2130969091, 2130969095};
  	  public static final int[] styleableH0 = new int[]{ 16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
  	  /**
  	   * Holds 23 values, of which the first 13 belong to the smaller group, more than in any other
  	   * array here.
  	   */
  	  public static final int[] styleableI0 = new int[]{ 16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968607, 2130968608, 2130968616, 2130968726, 2130968838, 2130968839, 2130968943, 2130969007, 2130969124};
  	  public static final int[] styleableJ0 = new int[]{ 16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968961, 2130969033};
  	  public static final int[] styleableK0 = new int[]{ 16842964, 16842973, 16843039, 2130968775, 2130968817, 2130968848, 2130968849, 2130968851, 2130968853, 2130968856, 2130968859, 2130968937};
  	  public static final int[] styleableL0 = new int[]{ 16843126, 16843465, 2130968944};
  	  public static final int[] styleableM0 = new int[]{ 2130969024};
  	  public static final int[] styleableN0 = new int[]{ 2130968945, 2130968948};
  	  public static final int[] styleableO0 = new int[]{ 16842948, 16842987, 16842993, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800, 2130968881, 2130968972, 2130969017, 2130969023};
  	  public static final int[] styleableP0 = new int[]{ 2130968846};
  	  public static final int[] styleableQ0 = new int[]{ 2130968634};
  	  /**
  	   * Holds 17 values, indexes 0 to 16.
  	   */
  	  public static final int[] styleableS0 = new int[]{ 16842970, 16843039, 16843296, 16843364, 2130968700, 2130968725, 2130968747, 2130968816, 2130968840, 2130968880, 2130968965, 2130968966, 2130969001, 2130969002, 2130969034, 2130969039, 2130969131};
  	  public static final int[] styleableT0 = new int[]{ 2130969015, 2130969016};
  	  public static final int[] styleableU0 = new int[]{ 16843039, 2130968775, 2130968914};
  	  public static final int[] styleableY0 = new int[]{ 16842930, 16843126, 16843131, 16843362, 2130968959};
  	  public static final int[] styleableZ0 = new int[]{ 16843044, 16843045, 16843074, 2130969010, 2130969021, 2130969040, 2130969041, 2130969043, 2130969100, 2130969101, 2130969102, 2130969125, 2130969126, 2130969127};
  	  public static final int[] styleableLca1 = new int[]{ 16842754, 16842994, 16843087};
  	  /**
  	   * Holds 25 values: 22 consecutive ones from 2130969044 to 2130969065, then 2130969067 to
  	   * 2130969069.
  	   */
  	  public static final int[] styleableB1 = new int[]{ 2130969044, 2130969045, 2130969046, 2130969047, 2130969048, 2130969049, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969056, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064, 2130969065, 2130969067, 2130969068, 2130969069};
  	  /**
  	   * Holds 16 values; the last four also appear in styleableLcu.
  	   */
  	  public static final int[] styleableB1b = new int[]{ 16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968804, 2130968812, 2130969070, 2130969096};
  	  /**
  	   * Holds 28 values, indexes 0 to 27, the smallest array here that still admits the largest
  	   * int field, resIdLcd2 = 27, as an index.
  	   */
  	  public static final int[] styleableC1 = new int[]{ 16842906, 16843088, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968742, 2130968743, 2130968744, 2130968745, 2130968778, 2130968779, 2130968819, 2130968820, 2130968821, 2130968825, 2130968826, 2130968827, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956};
  	  public static final int[] styleableLce2 = new int[]{ 16842804, 2130968776, 2130968777};
  	  /**
  	   * Holds 30 values, indexes 0 to 29.
  	   */
  	  public static final int[] styleableLci2 = new int[]{ 16842927, 16843072, 2130968658, 2130968708, 2130968709, 2130968727, 2130968728, 2130968729, 2130968730, 2130968731, 2130968732, 2130968910, 2130968911, 2130968915, 2130968937, 2130968939, 2130968940, 2130968959, 2130969035, 2130969036, 2130969037, 2130969108, 2130969110, 2130969111, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117};
  	  public static final int[] styleableLcj2 = new int[]{ 16842752, 16842970, 2130968946, 2130968947, 2130969098};
  	  public static final int[] styleableLck2 = new int[]{ 16842964, 2130968628, 2130968629};
  	  /**
  	   * Three values, so only int fields from 0 to 2 index it; like every array here it is built
  	   * during class initialization, after all the arrays declared above it.
  	   */
  	  public static final int[] styleableLcl2 = new int[]{ 16842960, 16842994, 16842995};
  	  
}
