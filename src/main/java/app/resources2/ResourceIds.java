/*
 * Supplies fixed tables that other code reads by name: int constants that give zero-based
 * positions, and int arrays that list id values in a set order. The class declares no methods and
 * no instance state, so every member is reached statically, and the array initializers are the
 * only code that runs when the class is first initialized. A position constant means something
 * only next to the array it is read against: the value k picks the entry at position k, and the
 * valid range is 0 to that array's length minus one. Many constants share a value, so the value
 * alone does not identify an entry.
 */
package app.resources2;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public abstract class ResourceIds {
    /**
     * Every int field here is a compile-time constant, so Java copies its value into any class
     * that reads it when that class is compiled. Changing a number here reaches other classes only
     * after they are recompiled. ID_A holds 6, the same value as ID_N.
     */
    public static final int ID_A = 6;
    /**
     * ID_A0 through ID_W0 hold 15 to 37, one per letter, and carry on the run that ID_LOWER_L0 to
     * ID_LOWER_Z0 start at 0 to 14. The top of that run is ID_Z0 at 41, so any array read at ID_Z0
     * needs at least 42 entries.
     */
    public static final int ID_A0 = 15;
    /**
     * ID_A2 through ID_J2 hold 7 to 16 in letter order. ID_Y2 also holds 7, inside a separate run
     * that begins at ID_O2.
     */
    public static final int ID_A2 = 7;
    /**
     * ID_A5 is 12 and ID_B5 is 14, and no ID_C5 is declared. Both values also appear in the run
     * from ID_D5 to ID_Z5, where ID_R5 is 12 and ID_T5 is 14.
     */
    public static final int ID_A5 = 12;
    /**
     * The names ending in 6 form one count: ID_LOWER_A6 at 21 through ID_LOWER_Z6 at 46, then
     * ID_A6 at 47 up to ID_O6 at 61. The count resumes at ID_P6 with 64 and ends at ID_Y6 with 73.
     * An array read at ID_Y6 must hold at least 74 entries, or Java throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int ID_A6 = 47;
    public static final int ID_B = 7;
    public static final int ID_B0 = 16;
    /**
     * Names ending in 1 stay small. ID_B1 and ID_C1 give 0 and 1, ID_F1 is 0, and ID_K1 to ID_M1
     * give 0 to 2, so the highest of them is 2.
     */
    public static final int ID_B1 = 0;
    public static final int ID_B2 = 8;
    /**
     * ID_B4 through ID_K4 count from 0 to 9 in order. Other runs reuse those values: ID_N4 to
     * ID_R4 hold 2 to 6, ID_V4 to ID_Z4 hold 0 to 4, and three lower-case names also hold 0. An
     * equal value alone says nothing about which array a constant is meant for.
     */
    public static final int ID_B4 = 0;
    public static final int ID_B5 = 14;
    public static final int ID_B6 = 48;
    public static final int ID_C = 8;
    public static final int ID_C0 = 17;
    public static final int ID_C1 = 1;
    public static final int ID_C2 = 9;
    /**
     * Names ending in 3 come in short runs that each restart at 0. These runs are ID_C3 and ID_D3,
     * ID_F3 and ID_G3, ID_J3 to ID_L3, ID_N3 to ID_P3, and ID_S3 to ID_W3, which is the longest at
     * 0 to 4.
     */
    public static final int ID_C3 = 0;
    public static final int ID_C4 = 1;
    public static final int ID_C6 = 49;
    public static final int ID_D = 9;
    public static final int ID_D0 = 18;
    public static final int ID_D2 = 10;
    public static final int ID_D3 = 1;
    public static final int ID_D4 = 2;
    /**
     * ID_D5 and ID_F5 both hold 0, and no ID_E5 is declared. The run then climbs from ID_G5 at 1
     * to ID_Z5 at 20, so an array read at ID_Z5 needs at least 21 entries.
     */
    public static final int ID_D5 = 0;
    public static final int ID_D6 = 50;
    public static final int ID_E0 = 19;
    public static final int ID_E2 = 11;
    public static final int ID_E4 = 3;
    public static final int ID_E6 = 51;
    public static final int ID_F0 = 20;
    public static final int ID_F1 = 0;
    public static final int ID_F2 = 12;
    public static final int ID_F3 = 0;
    public static final int ID_F4 = 4;
    public static final int ID_F5 = 0;
    public static final int ID_F6 = 52;
    public static final int ID_G0 = 21;
    public static final int ID_G2 = 13;
    public static final int ID_G3 = 1;
    public static final int ID_G4 = 5;
    public static final int ID_G5 = 1;
    public static final int ID_G6 = 53;
    /**
     * The names with no suffix count from ID_H at 0 to ID_Z at 18, one per letter. ID_A to ID_D
     * hold 6 to 9, which falls inside that range. As a result, each of them shares its value with
     * one of ID_N to ID_Q.
     */
    public static final int ID_H = 0;
    public static final int ID_H0 = 22;
    public static final int ID_H2 = 14;
    public static final int ID_H4 = 6;
    public static final int ID_H5 = 2;
    public static final int ID_H6 = 54;
    public static final int ID_I = 1;
    public static final int ID_I0 = 23;
    public static final int ID_I2 = 15;
    public static final int ID_I4 = 7;
    public static final int ID_I5 = 3;
    public static final int ID_I6 = 55;
    public static final int ID_J = 2;
    public static final int ID_J0 = 24;
    public static final int ID_J2 = 16;
    public static final int ID_J3 = 0;
    public static final int ID_J4 = 8;
    public static final int ID_J5 = 4;
    public static final int ID_J6 = 56;
    public static final int ID_K = 3;
    public static final int ID_K0 = 25;
    public static final int ID_K1 = 0;
    /**
     * ID_K2 is 19, not 17. After ID_J2 at 16, no constant in this class holds 17 or 18, and ID_L2
     * and ID_M2 carry on at 20 and 21.
     */
    public static final int ID_K2 = 19;
    public static final int ID_K3 = 1;
    public static final int ID_K4 = 9;
    public static final int ID_K5 = 5;
    public static final int ID_K6 = 57;
    public static final int ID_L = 4;
    public static final int ID_L0 = 26;
    public static final int ID_L1 = 1;
    public static final int ID_L2 = 20;
    public static final int ID_L3 = 2;
    public static final int ID_L5 = 6;
    public static final int ID_L6 = 58;
    public static final int ID_M = 5;
    public static final int ID_M0 = 27;
    public static final int ID_M1 = 2;
    public static final int ID_M2 = 21;
    public static final int ID_M5 = 7;
    public static final int ID_M6 = 59;
    public static final int ID_N = 6;
    public static final int ID_N0 = 28;
    public static final int ID_N3 = 0;
    public static final int ID_N4 = 2;
    public static final int ID_N5 = 8;
    public static final int ID_N6 = 60;
    public static final int ID_O = 7;
    public static final int ID_O0 = 29;
    /**
     * ID_O2 to ID_R2 restart the count and hold 0 to 3.
     */
    public static final int ID_O2 = 0;
    public static final int ID_O3 = 1;
    public static final int ID_O4 = 3;
    public static final int ID_O5 = 9;
    public static final int ID_O6 = 61;
    public static final int ID_P = 8;
    public static final int ID_P0 = 30;
    public static final int ID_P2 = 1;
    public static final int ID_P3 = 2;
    public static final int ID_P4 = 4;
    public static final int ID_P5 = 10;
    /**
     * ID_P6 is 64 while ID_O6 is 61, so no constant holds 62 or 63. Code that walks the 6-suffixed
     * constants as one contiguous range has to allow for this gap.
     */
    public static final int ID_P6 = 64;
    public static final int ID_Q = 9;
    public static final int ID_Q0 = 31;
    public static final int ID_Q2 = 2;
    public static final int ID_Q4 = 5;
    public static final int ID_Q5 = 11;
    public static final int ID_Q6 = 65;
    public static final int ID_R = 10;
    public static final int ID_R0 = 32;
    public static final int ID_R2 = 3;
    public static final int ID_R4 = 6;
    public static final int ID_R5 = 12;
    public static final int ID_R6 = 66;
    public static final int ID_S = 11;
    public static final int ID_S0 = 33;
    public static final int ID_S3 = 0;
    public static final int ID_S5 = 13;
    public static final int ID_S6 = 67;
    public static final int ID_T = 12;
    public static final int ID_T0 = 34;
    /**
     * ID_T2 restarts at 1 instead of going on from ID_R2 at 3, and no ID_S2 constant is declared.
     * The run continues to ID_X2 at 5. ID_Y2 and ID_Z2 then skip 6 and hold 7 and 8.
     */
    public static final int ID_T2 = 1;
    public static final int ID_T3 = 1;
    public static final int ID_T5 = 14;
    public static final int ID_T6 = 68;
    public static final int ID_U = 13;
    public static final int ID_U0 = 35;
    public static final int ID_U2 = 2;
    public static final int ID_U3 = 2;
    public static final int ID_U5 = 15;
    public static final int ID_U6 = 69;
    public static final int ID_V = 14;
    public static final int ID_V0 = 36;
    public static final int ID_V2 = 3;
    public static final int ID_V3 = 3;
    /**
     * ID_V4 through ID_Z4 hold 0 to 4, the same values as ID_B4 through ID_F4.
     */
    public static final int ID_V4 = 0;
    public static final int ID_V5 = 16;
    public static final int ID_V6 = 70;
    public static final int ID_W = 15;
    public static final int ID_W0 = 37;
    public static final int ID_W2 = 4;
    public static final int ID_W3 = 4;
    public static final int ID_W4 = 1;
    public static final int ID_W5 = 17;
    public static final int ID_W6 = 71;
    public static final int ID_X = 16;
    /**
     * ID_X0 is 39 although ID_W0 is 37, so no constant in this class holds 38. ID_Y0 and ID_Z0
     * then take 40 and 41.
     */
    public static final int ID_X0 = 39;
    public static final int ID_X2 = 5;
    public static final int ID_X4 = 2;
    public static final int ID_X5 = 18;
    public static final int ID_X6 = 72;
    public static final int ID_Y = 17;
    public static final int ID_Y0 = 40;
    public static final int ID_Y2 = 7;
    public static final int ID_Y4 = 3;
    public static final int ID_Y5 = 19;
    public static final int ID_Y6 = 73;
    public static final int ID_Z = 18;
    public static final int ID_Z0 = 41;
    public static final int ID_Z2 = 8;
    public static final int ID_Z4 = 4;
    public static final int ID_Z5 = 20;
    /**
     * ID_LOWER_A0 to ID_LOWER_C0 hold 19 to 21, and ID_LOWER_D0 skips to 23. These match the
     * values of ID_E0, ID_F0, ID_G0 and ID_I0.
     */
    public static final int ID_LOWER_A0 = 19;
    public static final int ID_LOWER_A3 = 9;
    public static final int ID_LOWER_A5 = 5;
    public static final int ID_LOWER_A6 = 21;
    /**
     * Only three names end in 7: ID_LOWER_A7, ID_LOWER_B7 and ID_LOWER_C7. They hold 0, 1 and 2,
     * so an array read through them needs at least three entries.
     */
    public static final int ID_LOWER_A7 = 0;
    public static final int ID_LOWER_B0 = 20;
    public static final int ID_LOWER_B3 = 10;
    public static final int ID_LOWER_B5 = 6;
    public static final int ID_LOWER_B6 = 22;
    public static final int ID_LOWER_B7 = 1;
    public static final int ID_LOWER_C0 = 21;
    /**
     * ID_LOWER_C1 to ID_LOWER_E1 hold 0 to 2, and so do ID_LOWER_J1 to ID_LOWER_L1. ID_LOWER_G1
     * and ID_LOWER_H1 form a pair at 0 and 1.
     */
    public static final int ID_LOWER_C1 = 0;
    public static final int ID_LOWER_C5 = 7;
    public static final int ID_LOWER_C6 = 23;
    public static final int ID_LOWER_C7 = 2;
    public static final int ID_LOWER_D0 = 23;
    public static final int ID_LOWER_D1 = 1;
    /**
     * ID_LOWER_D3 to ID_LOWER_M3 hold 0 to 9 in letter order. ID_LOWER_A3 and ID_LOWER_B3 hold 9
     * and 10, so ID_LOWER_A3 and ID_LOWER_M3 share the value 9.
     */
    public static final int ID_LOWER_D3 = 0;
    public static final int ID_LOWER_D5 = 8;
    public static final int ID_LOWER_D6 = 24;
    public static final int ID_LOWER_E1 = 2;
    /**
     * Three lower-case runs end in 2. ID_LOWER_E2 to ID_LOWER_I2 count 0 to 4, ID_LOWER_L2 to
     * ID_LOWER_R2 count 0 to 6, and ID_LOWER_T2 to ID_LOWER_Z2 count 0 to 6 again. As a result,
     * each value from 0 to 4 is held by three lower-case names ending in 2.
     */
    public static final int ID_LOWER_E2 = 0;
    public static final int ID_LOWER_E3 = 1;
    public static final int ID_LOWER_E5 = 9;
    public static final int ID_LOWER_E6 = 25;
    public static final int ID_LOWER_F2 = 1;
    public static final int ID_LOWER_F3 = 2;
    public static final int ID_LOWER_F6 = 26;
    public static final int ID_LOWER_G1 = 0;
    public static final int ID_LOWER_G2 = 2;
    public static final int ID_LOWER_G3 = 3;
    public static final int ID_LOWER_G6 = 27;
    public static final int ID_LOWER_H1 = 1;
    public static final int ID_LOWER_H2 = 3;
    public static final int ID_LOWER_H3 = 4;
    public static final int ID_LOWER_H6 = 28;
    /**
     * ID_LOWER_I0 holds 0, the same value as ID_LOWER_L0. It stands apart from the rising run that
     * ID_LOWER_L0 begins.
     */
    public static final int ID_LOWER_I0 = 0;
    public static final int ID_LOWER_I2 = 4;
    public static final int ID_LOWER_I3 = 5;
    public static final int ID_LOWER_I6 = 29;
    public static final int ID_LOWER_J1 = 0;
    public static final int ID_LOWER_J3 = 6;
    public static final int ID_LOWER_J6 = 30;
    public static final int ID_LOWER_K1 = 1;
    public static final int ID_LOWER_K3 = 7;
    public static final int ID_LOWER_K6 = 31;
    public static final int ID_LOWER_L0 = 0;
    public static final int ID_LOWER_L1 = 2;
    public static final int ID_LOWER_L2 = 0;
    public static final int ID_LOWER_L3 = 8;
    public static final int ID_LOWER_L6 = 32;
    public static final int ID_LOWER_M0 = 1;
    public static final int ID_LOWER_M2 = 1;
    public static final int ID_LOWER_M3 = 9;
    public static final int ID_LOWER_M6 = 33;
    public static final int ID_LOWER_N0 = 2;
    public static final int ID_LOWER_N2 = 2;
    public static final int ID_LOWER_N6 = 34;
    public static final int ID_LOWER_O0 = 3;
    public static final int ID_LOWER_O2 = 3;
    public static final int ID_LOWER_O6 = 35;
    public static final int ID_LOWER_P0 = 4;
    public static final int ID_LOWER_P2 = 4;
    /**
     * ID_LOWER_P3 to ID_LOWER_T3 hold 0 to 4, then ID_LOWER_U3 jumps to 6. Among lower-case names
     * ending in 3, only ID_LOWER_I3 from the earlier run holds 5.
     */
    public static final int ID_LOWER_P3 = 0;
    /**
     * ID_LOWER_P5 to ID_LOWER_Z5 hold 0 to 10 with no gaps. This overlaps ID_LOWER_A5 to
     * ID_LOWER_E5, which hold 5 to 9.
     */
    public static final int ID_LOWER_P5 = 0;
    public static final int ID_LOWER_P6 = 36;
    public static final int ID_LOWER_Q0 = 5;
    public static final int ID_LOWER_Q2 = 5;
    public static final int ID_LOWER_Q3 = 1;
    /**
     * ID_LOWER_Q4, ID_LOWER_U4 and ID_LOWER_X4 each hold 0, and no other lower-case name ending in
     * 4 is declared.
     */
    public static final int ID_LOWER_Q4 = 0;
    public static final int ID_LOWER_Q5 = 1;
    public static final int ID_LOWER_Q6 = 37;
    public static final int ID_LOWER_R0 = 6;
    public static final int ID_LOWER_R2 = 6;
    public static final int ID_LOWER_R3 = 2;
    public static final int ID_LOWER_R5 = 2;
    public static final int ID_LOWER_R6 = 38;
    public static final int ID_LOWER_S0 = 7;
    public static final int ID_LOWER_S3 = 3;
    public static final int ID_LOWER_S5 = 3;
    public static final int ID_LOWER_S6 = 39;
    public static final int ID_LOWER_T0 = 8;
    public static final int ID_LOWER_T2 = 0;
    public static final int ID_LOWER_T3 = 4;
    public static final int ID_LOWER_T5 = 4;
    public static final int ID_LOWER_T6 = 40;
    public static final int ID_LOWER_U0 = 9;
    public static final int ID_LOWER_U2 = 1;
    public static final int ID_LOWER_U3 = 6;
    public static final int ID_LOWER_U4 = 0;
    public static final int ID_LOWER_U5 = 5;
    public static final int ID_LOWER_U6 = 41;
    /**
     * ID_LOWER_V to ID_LOWER_Z hold 1 to 5, and no lower-case name without a suffix holds 0. These
     * are the same values as ID_I to ID_M.
     */
    public static final int ID_LOWER_V = 1;
    public static final int ID_LOWER_V0 = 10;
    public static final int ID_LOWER_V2 = 2;
    public static final int ID_LOWER_V3 = 7;
    public static final int ID_LOWER_V5 = 6;
    public static final int ID_LOWER_V6 = 42;
    public static final int ID_LOWER_W = 2;
    public static final int ID_LOWER_W0 = 11;
    public static final int ID_LOWER_W2 = 3;
    public static final int ID_LOWER_W3 = 8;
    public static final int ID_LOWER_W5 = 7;
    public static final int ID_LOWER_W6 = 43;
    public static final int ID_LOWER_X = 3;
    public static final int ID_LOWER_X0 = 12;
    public static final int ID_LOWER_X2 = 4;
    public static final int ID_LOWER_X3 = 9;
    public static final int ID_LOWER_X4 = 0;
    public static final int ID_LOWER_X5 = 8;
    public static final int ID_LOWER_X6 = 44;
    public static final int ID_LOWER_Y = 4;
    public static final int ID_LOWER_Y0 = 13;
    public static final int ID_LOWER_Y2 = 5;
    public static final int ID_LOWER_Y3 = 10;
    public static final int ID_LOWER_Y5 = 9;
    public static final int ID_LOWER_Y6 = 45;
    public static final int ID_LOWER_Z = 5;
    public static final int ID_LOWER_Z0 = 14;
    public static final int ID_LOWER_Z2 = 6;
    public static final int ID_LOWER_Z5 = 10;
    public static final int ID_LOWER_Z6 = 46;
    /**
     * This array holds 29 ids, so positions 0 to 28 are valid for it, and its values rise from
     * first to last. Because final fixes only the reference, an element written anywhere is seen
     * by every later reader of any of these arrays.
     */
    public static final int[] IDS_LOWER_A = new int[]{2130968657, 2130968664, 2130968665, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968969, 2130968988, 2130968989, 2130969032, 2130969157, 2130969166, 2130969172, 2130969173, 2130969177, 2130969196, 2130969220, 2130969345, 2130969477, 2130969537, 2130969545, 2130969546, 2130969679, 2130969683, 2130969839, 2130969853};
    /**
     * A one-entry array like this accepts only position 0. Any constant greater than 0 is out of
     * range for it.
     */
    public static final int[] IDS_LOWER_B = new int[]{16842931};
    public static final int[] IDS_LOWER_C = new int[]{16843071};
    /**
     * This array has zero length and names no ids, so every position, 0 included, is out of range
     * for it. It is a separate object from the other zero-length array, IDS_LOWER_N.
     */
    public static final int[] IDS_LOWER_D = new int[0];
    public static final int[] IDS_LOWER_E = new int[]{2130968657, 2130968664, 2130968832, 2130969157, 2130969683, 2130969853};
    /**
     * This array has two entries, so only positions 0 and 1 can be read.
     */
    public static final int[] IDS_LOWER_F = new int[]{2130969059, 2130969203};
    public static final int[] IDS_LOWER_G = new int[]{16842994, 2130968733, 2130968736, 2130969334, 2130969335, 2130969473, 2130969621, 2130969629};
    /**
     * This array holds the same six values, in the same order, as IDS_H5. The two are separate
     * objects, so an == check between them is false while Arrays.equals returns true.
     */
    public static final int[] IDS_LOWER_H = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * The second entry, 16843161, is also the only entry of IDS_I5 and the first entry of
     * IDS_LOWER_J. One id can sit at different positions in different arrays.
     */
    public static final int[] IDS_LOWER_I = new int[]{16842960, 16843161};
    public static final int[] IDS_LOWER_J = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] IDS_LOWER_K = new int[]{16842964, 16843919, 16844096, 2130969032, 2130969060, 2130969323, 2130969324, 2130969325, 2130969667};
    public static final int[] IDS_LOWER_L = new int[]{2130969658, 2130969659, 2130969663, 2130969664};
    public static final int[] IDS_LOWER_M = new int[]{2130969319, 2130969320, 2130969321};
    public static final int[] IDS_LOWER_N = new int[0];
    public static final int[] IDS_LOWER_O = new int[]{16843033, 2130969647, 2130969836, 2130969837};
    public static final int[] IDS_LOWER_P = new int[]{16843074, 2130969829, 2130969830, 2130969831};
    public static final int[] IDS_LOWER_Q = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * This array has 22 entries, so positions 0 to 21 are valid. Its first value, 16842804, also
     * opens IDS_LOWER_Q, IDS_LOWER_K0, IDS_M3, IDS_Y4, IDS_Z4, IDS_E7 and IDS_Z6.
     */
    public static final int[] IDS_LOWER_R = new int[]{16842804, 2130968650, 2130968651, 2130968652, 2130968653, 2130968654, 2130969003, 2130969004, 2130969005, 2130969006, 2130969008, 2130969009, 2130969010, 2130969011, 2130969036, 2130969095, 2130969132, 2130969141, 2130969248, 2130969327, 2130969735, 2130969793};
    public static final int[] IDS_LOWER_S = new int[]{16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968615, 2130968620, 2130968621, 2130968622, 2130968623, 2130968648, 2130968706, 2130968725, 2130968726, 2130968727, 2130968728, 2130968729, 2130968738, 2130968739, 2130968771, 2130968782, 2130968845, 2130968846, 2130968847, 2130968849, 2130968850, 2130968851, 2130968852, 2130968877, 2130968879, 2130968901, 2130968938, 2130968985, 2130968986, 2130968987, 2130968991, 2130968996, 2130969017, 2130969018, 2130969021, 2130969022, 2130969023, 2130969172, 2130969190, 2130969330, 2130969331, 2130969332, 2130969333, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969505, 2130969507, 2130969508, 2130969536, 2130969538, 2130969554, 2130969559, 2130969560, 2130969561, 2130969590, 2130969591, 2130969592, 2130969593, 2130969639, 2130969640, 2130969690, 2130969758, 2130969760, 2130969761, 2130969762, 2130969764, 2130969765, 2130969766, 2130969767, 2130969780, 2130969781, 2130969856, 2130969857, 2130969859, 2130969860, 2130969898, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969917, 2130969918, 2130969919, 2130969920, 2130969921};
    /**
     * This array has 27 entries, so positions 0 to 26 are valid.
     */
    public static final int[] IDS_LOWER_T = new int[]{2130968646, 2130968658, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130969174, 2130969175, 2130969247, 2130969404, 2130969408, 2130969484, 2130969486, 2130969896, 2130969897};
    public static final int[] IDS_LOWER_U = new int[]{16843065, 2130969163, 2130969197, 2130969202, 2130969417, 2130969612, 2130969614, 2130969868, 2130969871, 2130969878};
    /**
     * This array has 17 entries. Its third entry, at position 2, is 2130969032, which IDS_LOWER_A
     * keeps at position 12.
     */
    public static final int[] IDS_E = new int[]{2130968619, 2130968666, 2130969032, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969167, 2130969413, 2130969476, 2130969497, 2130969499, 2130969500, 2130969571};
    public static final int[] IDS_F = new int[]{16843072, 2130968911, 2130969214, 2130969599, 2130969607};
    /**
     * This array has 24 entries. The adjacent pair 2130969599 and 2130969607 sits at positions 21
     * and 22.
     */
    public static final int[] IDS_G = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968692, 2130968693, 2130968694, 2130968695, 2130968696, 2130968698, 2130968699, 2130968700, 2130968701, 2130969148, 2130969350, 2130969351, 2130969352, 2130969497, 2130969499, 2130969500, 2130969504, 2130969599, 2130969607, 2130969611};
    public static final int[] IDS_LOWER_E0 = new int[]{2130968624};
    public static final int[] IDS_LOWER_F0 = new int[]{2130969553, 2130969610};
    public static final int[] IDS_LOWER_G0 = new int[]{16843071, 16843072, 2130968742, 2130968743, 2130968744, 2130968746, 2130968747, 2130968748, 2130968929, 2130968930, 2130968932, 2130968933, 2130968935};
    public static final int[] IDS_LOWER_H0 = new int[]{2130968750, 2130968751, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760};
    public static final int[] IDS_LOWER_J0 = new int[]{16843016, 2130968768, 2130968769, 2130968770};
    /**
     * This array has 42 entries, positions 0 to 41, and its values rise from first to last. The
     * pair 2130969599 and 2130969607 sits here at positions 37 and 38, not at 21 and 22 as in
     * IDS_G.
     */
    public static final int[] IDS_LOWER_K0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968774, 2130968775, 2130968779, 2130968780, 2130968783, 2130968784, 2130968785, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968793, 2130968798, 2130968799, 2130968800, 2130968802, 2130968825, 2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968831, 2130969048, 2130969164, 2130969178, 2130969182, 2130969577, 2130969599, 2130969607, 2130969618, 2130969782, 2130969801};
    public static final int[] IDS_LOWER_A1 = new int[]{2130968773, 2130968794, 2130968795, 2130968796, 2130969594, 2130969630, 2130969631};
    public static final int[] IDS_LOWER_B1 = new int[]{2130969198, 2130969200, 2130969201};
    public static final int[] IDS_LOWER_F1 = new int[]{2130968821, 2130968824};
    public static final int[] IDS_LOWER_I1 = new int[]{2130968822, 2130969381, 2130969596};
    public static final int[] IDS_LOWER_M1 = new int[]{2130968836, 2130968837, 2130968838, 2130968936, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969067, 2130969068, 2130969069, 2130969077, 2130969143, 2130969407, 2130969584, 2130969586, 2130969668, 2130969839, 2130969841, 2130969842, 2130969849, 2130969852, 2130969855};
    public static final int[] IDS_LOWER_N1 = new int[]{2130969257, 2130969258};
    public static final int[] IDS_LOWER_O1 = new int[]{16843173, 16843551, 16844359, 2130968625, 2130969243};
    public static final int[] IDS_LOWER_P1 = new int[]{16843015, 2130968730, 2130968740, 2130968741};
    public static final int[] IDS_LOWER_Q1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968687, 2130968688, 2130968689, 2130968767, 2130968918, 2130968919, 2130969002, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969153, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969317, 2130969322, 2130969467, 2130969468, 2130969515, 2130969527, 2130969534, 2130969548, 2130969549, 2130969550, 2130969881, 2130969883, 2130969885, 2130969903};
    public static final int[] IDS_LOWER_R1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968687, 2130968688, 2130968689, 2130968767, 2130968810, 2130968811, 2130968812, 2130968813, 2130968814, 2130968915, 2130968918, 2130968919, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969153, 2130969251, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969317, 2130969318, 2130969322};
    public static final int[] IDS_LOWER_S1 = new int[]{2130968921, 2130969533};
    public static final int[] IDS_LOWER_T1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968632, 2130968687, 2130968688, 2130968689, 2130968767, 2130968914, 2130968918, 2130968919, 2130968984, 2130969002, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969124, 2130969126, 2130969127, 2130969128, 2130969129, 2130969130, 2130969153, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969317, 2130969322, 2130969467, 2130969468, 2130969515, 2130969527, 2130969534, 2130969550, 2130969883, 2130969885};
    public static final int[] IDS_LOWER_U1 = new int[]{2130969242, 2130969666};
    public static final int[] IDS_LOWER_V1 = new int[]{16842931, 2130969254, 2130969255, 2130969256, 2130969305, 2130969315, 2130969316};
    public static final int[] IDS_LOWER_W1 = new int[]{2130968645, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968, 2130968970, 2130968971, 2130968972, 2130969415};
    public static final int[] IDS_LOWER_X1 = new int[]{2130968637, 2130968638, 2130968685, 2130968844, 2130969007, 2130969147, 2130969638, 2130969807};
    /**
     * This array holds a single id that also appears in IDS_LOWER_Z1 at position 1, IDS_E at 2 and
     * IDS_LOWER_A at 12. A position is therefore tied to one array, and reading position 12 of
     * this array throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] IDS_LOWER_Y1 = new int[]{2130969032};
    public static final int[] IDS_LOWER_Z1 = new int[]{2130968835, 2130969032, 2130969070, 2130969071, 2130969164, 2130969618, 2130969622};
    public static final int[] IDS_A1 = new int[]{2130968690, 2130968691};
    public static final int[] IDS_D1 = new int[]{16842766, 2130968666, 2130968667, 2130968705, 2130969032, 2130969048, 2130969085, 2130969086, 2130969164, 2130969176, 2130969406, 2130969543, 2130969577, 2130969599, 2130969607, 2130969618, 2130969892};
    /**
     * Its only entry equals the first entry of IDS_A1. Reading position 1 works for IDS_A1 but is
     * out of range here.
     */
    public static final int[] IDS_E1 = new int[]{2130968690};
    public static final int[] IDS_G1 = new int[]{2130969231, 2130969328, 2130969723, 2130969724, 2130969725, 2130969729, 2130969730};
    public static final int[] IDS_H1 = new int[]{2130969133, 2130969134, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139};
    public static final int[] IDS_I1 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969131, 2130969140, 2130969141, 2130969142, 2130969890};
    public static final int[] IDS_J1 = new int[]{16843017, 16843264, 2130969145};
    public static final int[] IDS_N1 = new int[]{16842755, 16842960, 16842961};
    /**
     * This array holds the first and last values of IDS_N1 without its middle one. As a result,
     * 16842961 is at position 1 here and at position 2 in IDS_N1.
     */
    public static final int[] IDS_O1 = new int[]{16842755, 16842961};
    public static final int[] IDS_P1 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] IDS_Q1 = new int[]{16843173, 16844052};
    public static final int[] IDS_R1 = new int[]{2130968627, 2130968702, 2130968724, 2130968937, 2130968958, 2130969191, 2130969192, 2130969193, 2130969194, 2130969495, 2130969579, 2130969580, 2130969581, 2130969905};
    public static final int[] IDS_S1 = new int[]{2130969350, 2130969351, 2130969352, 2130969497, 2130969499, 2130969500, 2130969502, 2130969504};
    public static final int[] IDS_T1 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969146, 2130969467, 2130969469, 2130969881, 2130969883, 2130969885};
    /**
     * This array has 21 entries. The first 16 match IDS_W1 position by position, but here position
     * 16 holds 2130969907 while IDS_W1 holds 2130969906 there, so the same constant would yield
     * different ids from the two arrays.
     */
    public static final int[] IDS_U1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969146, 2130969467, 2130969469, 2130969883, 2130969885, 2130969907, 2130969908, 2130969909, 2130969910, 2130969911};
    public static final int[] IDS_V1 = new int[]{2130968962, 2130969002, 2130969146, 2130969240, 2130969469, 2130969515, 2130969517, 2130969518, 2130969519, 2130969520, 2130969632, 2130969883};
    public static final int[] IDS_W1 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968962, 2130969146, 2130969467, 2130969469, 2130969883, 2130969885, 2130969906, 2130969907, 2130969908, 2130969909, 2130969910};
    public static final int[] IDS_X1 = new int[]{2130969146, 2130969469, 2130969470, 2130969471, 2130969487, 2130969489, 2130969490, 2130969887, 2130969888, 2130969889, 2130969900, 2130969901, 2130969902};
    public static final int[] IDS_Y1 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968687, 2130968688, 2130968689, 2130968767, 2130968918, 2130968919, 2130969153, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969290, 2130969291, 2130969292, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969317, 2130969322, 2130969405, 2130969410, 2130969416, 2130969420};
    public static final int[] IDS_Z1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968989, 2130968994, 2130969411, 2130969615};
    public static final int[] IDS_LOWER_A2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] IDS_B2 = new int[]{2130969195, 2130969199, 2130969877};
    public static final int[] IDS_C2 = new int[]{16843436, 16843437};
    public static final int[] IDS_D2 = new int[]{2130968659, 2130968660, 2130968661, 2130968662, 2130968666};
    public static final int[] IDS_J2 = new int[]{2130969353, 2130969354, 2130969355, 2130969356, 2130969357, 2130969358};
    public static final int[] IDS_K2 = new int[]{16843296, 16843916, 2130969016, 2130969625, 2130969626, 2130969627, 2130969628};
    public static final int[] IDS_S2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968666, 2130968667, 2130968946, 2130969032, 2130969177, 2130969179, 2130969180, 2130969181, 2130969183, 2130969184, 2130969577, 2130969599, 2130969607, 2130969669, 2130969670, 2130969854};
    public static final int[] IDS_N2 = new int[]{16842766, 2130968772, 2130969594, 2130969631};
    public static final int[] IDS_S2_UPPER = new int[]{16843277, 2130968666, 2130968973, 2130968974, 2130968975, 2130968976, 2130969482, 2130969558, 2130969922, 2130969923, 2130969924};
    public static final int[] IDS_C3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969212, 2130969224, 2130969225, 2130969232, 2130969233, 2130969238};
    public static final int[] IDS_N3 = new int[]{16843237, 2130968745, 2130968774, 2130968776, 2130968777, 2130968778, 2130968779, 2130969577, 2130969599, 2130969607, 2130969660, 2130969669, 2130969670};
    public static final int[] IDS_O3 = new int[]{16843015, 2130968730, 2130968732, 2130968734, 2130968735, 2130968740, 2130968761, 2130968781, 2130969049, 2130969056, 2130969894};
    public static final int[] IDS_Z3 = new int[]{2130969661, 2130969662};
    public static final int[] IDS_A3 = new int[]{2130968990, 2130968992, 2130968993, 2130968995, 2130969249};
    public static final int[] IDS_B3 = new int[]{2130968740, 2130969894};
    /**
     * This array holds just the pair 2130969599 and 2130969607, at positions 0 and 1. The same
     * pair appears next to each other at other positions in IDS_G, IDS_LOWER_K0 and several arrays
     * further on.
     */
    public static final int[] IDS_E3 = new int[]{2130969599, 2130969607};
    public static final int[] IDS_H3 = new int[]{2130969811, 2130969812, 2130969813, 2130969814, 2130969872, 2130969873, 2130969874};
    public static final int[] IDS_I3 = new int[]{16843958, 16844159, 2130969327};
    public static final int[] IDS_M3 = new int[]{16842804, 16844159, 2130969327};
    public static final int[] IDS_Q3 = new int[]{2130968666, 2130968823, 2130969241};
    public static final int[] IDS_R3 = new int[]{2130969346, 2130969348, 2130969476, 2130969680, 2130969840};
    public static final int[] IDS_X3 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] IDS_Y3 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968626, 2130968922, 2130969183, 2130969184, 2130969485, 2130969613, 2130969862};
    public static final int[] IDS_Z3_UPPER = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969542, 2130969673};
    public static final int[] IDS_A4 = new int[]{2130969421, 2130969422, 2130969423, 2130969424, 2130969425, 2130969426};
    public static final int[] IDS_B4 = new int[]{2130968629, 2130968632, 2130969002, 2130969466, 2130969468, 2130969515, 2130969548, 2130969549, 2130969550, 2130969883};
    public static final int[] IDS_C4 = new int[]{2130969488, 2130969491};
    public static final int[] IDS_D4 = new int[]{2130968635, 2130968959, 2130969251, 2130969427, 2130969467, 2130969619};
    public static final int[] IDS_E4 = new int[]{2130968977, 2130969252};
    public static final int[] IDS_F4 = new int[]{2130969731, 2130969732, 2130969733};
    public static final int[] IDS_G4 = new int[]{16843093, 16843097, 16843173, 2130969349, 2130969599};
    public static final int[] IDS_H4 = new int[]{2130968614, 2130968666, 2130969032, 2130969210, 2130969211, 2130969216, 2130969217, 2130969221, 2130969222, 2130969223, 2130969235, 2130969236, 2130969237, 2130969238, 2130969246, 2130969412};
    public static final int[] IDS_I4 = new int[]{2130969156, 2130969219, 2130969414, 2130969497, 2130969502, 2130969504, 2130969599, 2130969607};
    public static final int[] IDS_J4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968708, 2130968992, 2130968993, 2130969013, 2130969032, 2130969156, 2130969211, 2130969213, 2130969215, 2130969216, 2130969217, 2130969218, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969234, 2130969236, 2130969238, 2130969239, 2130969412, 2130969599, 2130969607, 2130969674, 2130969675, 2130969676, 2130969677, 2130969863};
    public static final int[] IDS_K4 = new int[]{2130968820, 2130969721};
    public static final int[] IDS_L4 = new int[]{2130968647, 2130968998, 2130968999, 2130969000, 2130969326, 2130969401, 2130969409, 2130969472, 2130969480, 2130969493, 2130969578, 2130969642, 2130969643, 2130969644, 2130969645, 2130969646, 2130969864, 2130969865, 2130969866};
    public static final int[] IDS_M4 = new int[]{16843126, 16843465, 2130969494};
    public static final int[] IDS_N4 = new int[]{2130969657};
    public static final int[] IDS_O4 = new int[]{16842972, 16843551, 2130969293, 2130969467, 2130969903};
    public static final int[] IDS_P4 = new int[]{2130969381};
    public static final int[] IDS_R4 = new int[]{2130969418, 2130969895};
    public static final int[] IDS_S4 = new int[]{2130969496, 2130969503};
    public static final int[] IDS_T4 = new int[]{16842948, 16842987, 16842993, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969253, 2130969572, 2130969637, 2130969648};
    public static final int[] IDS_V4 = new int[]{2130969204};
    public static final int[] IDS_W4 = new int[]{2130968697};
    public static final int[] IDS_Y4 = new int[]{16842804, 16843087, 16843088, 2130968666, 2130968978, 2130968980, 2130969032, 2130969144, 2130969165, 2130969476, 2130969669, 2130969670, 2130969838};
    public static final int[] IDS_Z4 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968630, 2130968631, 2130968649, 2130968656, 2130968666, 2130968825, 2130968910, 2130968979, 2130969150, 2130969156, 2130969165, 2130969185, 2130969250, 2130969551, 2130969552, 2130969587, 2130969588, 2130969589, 2130969678, 2130969687, 2130969893, 2130969904};
    public static final int[] IDS_A4_UPPER = new int[]{2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951};
    public static final int[] IDS_L4_UPPER = new int[]{2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130968934, 2130968935, 2130969599, 2130969607, 2130969669, 2130969670};
    public static final int[] IDS_M4_UPPER = new int[]{16843039, 16843040, 16843840, 2130968666, 2130968692, 2130968940, 2130969599, 2130969607};
    public static final int[] IDS_S4_UPPER = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969154, 2130969155, 2130969244, 2130969245, 2130969419, 2130969808, 2130969809, 2130969810, 2130969815, 2130969816, 2130969817, 2130969821, 2130969822, 2130969823, 2130969824, 2130969825, 2130969832, 2130969833, 2130969835, 2130969868, 2130969869, 2130969870, 2130969875, 2130969876, 2130969877};
    public static final int[] IDS_T4_UPPER = new int[]{2130969634, 2130969635, 2130969636};
    public static final int[] IDS_U4 = new int[]{16843039, 2130968612, 2130968633, 2130968663, 2130968666, 2130968667, 2130969032, 2130969402, 2130969599, 2130969607};
    public static final int[] IDS_F5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969537};
    public static final int[] IDS_G5 = new int[]{16842960, 2130968920};
    /**
     * This array has the same contents as IDS_LOWER_H but is a distinct object, so a write to one
     * leaves the other unchanged.
     */
    public static final int[] IDS_H5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] IDS_I5 = new int[]{16843161};
    public static final int[] IDS_J5 = new int[]{2130968981};
    public static final int[] IDS_K5 = new int[]{16843044, 16843045, 16843074, 2130969620, 2130969641, 2130969688, 2130969689, 2130969691, 2130969818, 2130969819, 2130969820, 2130969867, 2130969879, 2130969880};
    public static final int[] IDS_L5 = new int[]{2130969894};
    public static final int[] IDS_M5 = new int[]{16842754, 16842994, 16843087};
    public static final int[] IDS_N5 = new int[]{2130969692, 2130969693, 2130969694, 2130969695, 2130969696, 2130969697, 2130969698, 2130969699, 2130969700, 2130969701, 2130969702, 2130969703, 2130969704, 2130969705, 2130969706, 2130969707, 2130969708, 2130969709, 2130969710, 2130969711, 2130969712, 2130969713, 2130969715, 2130969716, 2130969718, 2130969719, 2130969720};
    public static final int[] IDS_O5 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969132, 2130969141, 2130969735, 2130969793};
    public static final int[] IDS_C5 = new int[]{2130969787};
    /**
     * This array has 74 entries, positions 0 to 73, and its values rise from first to last. It is
     * long enough to be read at ID_Y6, which is 73.
     */
    public static final int[] IDS_E5 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968721, 2130968722, 2130968723, 2130968952, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957, 2130968960, 2130968961, 2130969038, 2130969039, 2130969040, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969055, 2130969057, 2130969058, 2130969061, 2130969159, 2130969160, 2130969161, 2130969162, 2130969168, 2130969169, 2130969170, 2130969171, 2130969510, 2130969511, 2130969512, 2130969513, 2130969514, 2130969530, 2130969531, 2130969532, 2130969539, 2130969540, 2130969541, 2130969599, 2130969607, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969684, 2130969685, 2130969686};
    public static final int[] IDS_Z6 = new int[]{16842804, 2130969046, 2130969047};
    public static final int[] IDS_D7 = new int[]{16842927, 16843072, 2130968731, 2130968833, 2130968834, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130969345, 2130969347, 2130969403, 2130969412, 2130969474, 2130969475, 2130969537, 2130969679, 2130969681, 2130969682, 2130969839, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969850, 2130969851};
    public static final int[] IDS_E7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968666, 2130969617};
    /**
     * This array has 12 entries, so positions 0 to 11 are valid.
     */
    public static final int[] IDS_F7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969881};
    public static final int[] IDS_G7 = new int[]{16842960, 2130968655, 2130968916, 2130968917, 2130969019, 2130969252, 2130969464, 2130969515, 2130969649, 2130969882, 2130969884};
    public static final int[] IDS_H7 = new int[]{2130968920, 2130969567, 2130969568, 2130969569, 2130969570};
    public static final int[] IDS_I7 = new int[]{16842752, 16842970, 2130969498, 2130969501, 2130969806};
    public static final int[] IDS_J7 = new int[]{16842964, 2130968666, 2130968667};
    public static final int[] IDS_K7 = new int[]{16842948};
    /**
     * This array has three entries, so only positions 0 to 2 are valid. Its first value, 16842960,
     * also opens IDS_G5 and IDS_G7.
     */
    public static final int[] IDS_L7 = new int[]{16842960, 16842994, 16842995};
}
