/*
 * Computes and checks a 16-bit checksum over a byte array using two parallel 256-entry lookup
 * tables that a static initializer fills once. GetCrc16 moves a register that starts at 0xFFFF
 * through one table step per byte, then returns the complemented register as a signed short.
 * IsCrc16Good runs the identical steps over a buffer that already carries a checksum. It accepts
 * the buffer by comparing the raw register with one constant, rather than by recomputing and
 * comparing. Both methods are static and only read the tables, so they share no mutable state and
 * may be called in any order.
 */
package EvraVik.util;

/*
 * Table-driven reflected CRC-16/CCITT; each table entry is split into
 * its high byte (CRC16TABLE_HI) and low byte (CRC16TABLE_LO).
 */
public class CrcCcitt16 {
    /**
     * High halves of the 256 table entries, indexed by the low register byte XOR the input byte.
     * Each step copies the chosen value straight into hi8.
     */
    private static final int CRC16TABLE_HI[] = new int[256];
    /**
     * Low halves at the same indexes. Each step XORs the chosen value with the old high byte to
     * make the new lo8. Both arrays are private and are written only by the static initializer.
     */
    private static final int CRC16TABLE_LO[] = new int[256];

    static {
        // Entry n is the pair CRC16TABLE_HI[n], CRC16TABLE_LO[n], and one update step reads both
        // at the same index, so the two arrays must stay aligned index by index. Index 0 of both
        // arrays is never assigned here and keeps the Java default of zero. A step whose index is
        // 0 therefore only moves the old high byte into the low byte and clears the high byte. The
        // block runs once during class initialization, before either method can read the arrays.
        CRC16TABLE_HI[1] = 0x11;
        CRC16TABLE_HI[2] = 0x23;
        CRC16TABLE_HI[3] = 0x32;
        CRC16TABLE_HI[4] = 0x46;
        CRC16TABLE_HI[5] = 0x57;
        CRC16TABLE_HI[6] = 0x65;
        CRC16TABLE_HI[7] = 0x74;
        CRC16TABLE_HI[8] = 0x8C;
        CRC16TABLE_HI[9] = 0x9D;
        CRC16TABLE_HI[10] = 0xAF;
        CRC16TABLE_HI[11] = 0xBE;
        CRC16TABLE_HI[12] = 0xCA;
        CRC16TABLE_HI[13] = 0xDB;
        CRC16TABLE_HI[14] = 0xE9;
        CRC16TABLE_HI[15] = 0xF8;
        CRC16TABLE_HI[16] = 0x10;
        CRC16TABLE_HI[17] = 1;
        CRC16TABLE_HI[18] = 0x33;
        CRC16TABLE_HI[19] = 0x22;
        CRC16TABLE_HI[20] = 0x56;
        CRC16TABLE_HI[21] = 0x47;
        CRC16TABLE_HI[22] = 0x75;
        CRC16TABLE_HI[23] = 0x64;
        CRC16TABLE_HI[24] = 156;
        CRC16TABLE_HI[25] = 141;
        CRC16TABLE_HI[26] = 0xBF;
        CRC16TABLE_HI[27] = 174;
        CRC16TABLE_HI[28] = 0xDA;
        CRC16TABLE_HI[29] = 0xCB;
        CRC16TABLE_HI[30] = 0xF9;
        CRC16TABLE_HI[31] = 0xE8;
        CRC16TABLE_HI[32] = 33;
        CRC16TABLE_HI[33] = 0x30;
        CRC16TABLE_HI[34] = 2;
        CRC16TABLE_HI[35] = 0x13;
        CRC16TABLE_HI[36] = 0x67;
        CRC16TABLE_HI[37] = 0x76;
        CRC16TABLE_HI[38] = 68;
        CRC16TABLE_HI[39] = 0x55;
        CRC16TABLE_HI[40] = 0xAD;
        CRC16TABLE_HI[41] = 0xBC;
        CRC16TABLE_HI[42] = 0x8E;
        CRC16TABLE_HI[43] = 0x9F;
        CRC16TABLE_HI[44] = 0xEB;
        CRC16TABLE_HI[45] = 0xFA;
        CRC16TABLE_HI[46] = 200;
        CRC16TABLE_HI[47] = 0xD9;
        CRC16TABLE_HI[48] = 0x31;
        CRC16TABLE_HI[49] = 0x20;
        CRC16TABLE_HI[50] = 0x12;
        CRC16TABLE_HI[51] = 3;
        CRC16TABLE_HI[52] = 0x77;
        CRC16TABLE_HI[53] = 0x66;
        CRC16TABLE_HI[54] = 84;
        CRC16TABLE_HI[55] = 0x45;
        CRC16TABLE_HI[56] = 189;
        CRC16TABLE_HI[57] = 0xAC;
        CRC16TABLE_HI[58] = 158;
        CRC16TABLE_HI[59] = 0x8F;
        CRC16TABLE_HI[60] = 0xFB;
        CRC16TABLE_HI[61] = 0xEA;
        CRC16TABLE_HI[62] = 0xD8;
        CRC16TABLE_HI[63] = 0xC9;
        CRC16TABLE_HI[64] = 66;
        CRC16TABLE_HI[65] = 83;
        CRC16TABLE_HI[66] = 97;
        CRC16TABLE_HI[67] = 0x70;
        CRC16TABLE_HI[68] = 4;
        CRC16TABLE_HI[69] = 21;
        CRC16TABLE_HI[70] = 39;
        CRC16TABLE_HI[71] = 54;
        CRC16TABLE_HI[72] = 0xCE;
        CRC16TABLE_HI[73] = 0xDF;
        CRC16TABLE_HI[74] = 0xED;
        CRC16TABLE_HI[75] = 0xFC;
        CRC16TABLE_HI[76] = 136;
        CRC16TABLE_HI[77] = 0x99;
        CRC16TABLE_HI[78] = 171;
        CRC16TABLE_HI[79] = 0xBA;
        CRC16TABLE_HI[80] = 82;
        CRC16TABLE_HI[81] = 0x43;
        CRC16TABLE_HI[82] = 0x71;
        CRC16TABLE_HI[83] = 0x60;
        CRC16TABLE_HI[84] = 20;
        CRC16TABLE_HI[85] = 5;
        CRC16TABLE_HI[86] = 55;
        CRC16TABLE_HI[87] = 38;
        CRC16TABLE_HI[88] = 0xDE;
        CRC16TABLE_HI[89] = 0xCF;
        CRC16TABLE_HI[90] = 0xFD;
        CRC16TABLE_HI[91] = 0xEC;
        CRC16TABLE_HI[92] = 0x98;
        CRC16TABLE_HI[93] = 137;
        CRC16TABLE_HI[94] = 0xBB;
        CRC16TABLE_HI[95] = 170;
        CRC16TABLE_HI[96] = 99;
        CRC16TABLE_HI[97] = 0x72;
        CRC16TABLE_HI[98] = 64;
        CRC16TABLE_HI[99] = 81;
        CRC16TABLE_HI[100] = 37;
        CRC16TABLE_HI[101] = 52;
        CRC16TABLE_HI[102] = 6;
        CRC16TABLE_HI[103] = 23;
        CRC16TABLE_HI[104] = 0xEF;
        CRC16TABLE_HI[105] = 0xFE;
        CRC16TABLE_HI[106] = 0xCC;
        CRC16TABLE_HI[107] = 0xDD;
        CRC16TABLE_HI[108] = 0xA9;
        CRC16TABLE_HI[109] = 0xB8;
        CRC16TABLE_HI[110] = 138;
        CRC16TABLE_HI[111] = 0x9B;
        CRC16TABLE_HI[112] = 0x73;
        CRC16TABLE_HI[113] = 0x62;
        CRC16TABLE_HI[114] = 80;
        CRC16TABLE_HI[115] = 65;
        CRC16TABLE_HI[116] = 53;
        CRC16TABLE_HI[117] = 36;
        CRC16TABLE_HI[118] = 22;
        CRC16TABLE_HI[119] = 7;
        CRC16TABLE_HI[120] = 0xFF;
        CRC16TABLE_HI[121] = 0xEE;
        CRC16TABLE_HI[122] = 0xDC;
        CRC16TABLE_HI[123] = 0xCD;
        CRC16TABLE_HI[124] = 0xB9;
        CRC16TABLE_HI[125] = 0xA8;
        CRC16TABLE_HI[126] = 154;
        CRC16TABLE_HI[127] = 0x8B;
        CRC16TABLE_HI[128] = 132;
        CRC16TABLE_HI[129] = 0x95;
        CRC16TABLE_HI[130] = 0xA7;
        CRC16TABLE_HI[131] = 0xB6;
        CRC16TABLE_HI[132] = 0xC2;
        CRC16TABLE_HI[133] = 0xD3;
        CRC16TABLE_HI[134] = 0xE1;
        CRC16TABLE_HI[135] = 0xF0;
        CRC16TABLE_HI[136] = 8;
        CRC16TABLE_HI[137] = 0x19;
        CRC16TABLE_HI[138] = 0x2B;
        CRC16TABLE_HI[139] = 0x3A;
        CRC16TABLE_HI[140] = 0x4E;
        CRC16TABLE_HI[141] = 0x5F;
        CRC16TABLE_HI[142] = 0x6D;
        CRC16TABLE_HI[143] = 0x7C;
        CRC16TABLE_HI[144] = 0x94;
        CRC16TABLE_HI[145] = 0x85;
        CRC16TABLE_HI[146] = 0xB7;
        CRC16TABLE_HI[147] = 0xA6;
        CRC16TABLE_HI[148] = 0xD2;
        CRC16TABLE_HI[149] = 0xC3;
        CRC16TABLE_HI[150] = 0xF1;
        CRC16TABLE_HI[151] = 0xE0;
        CRC16TABLE_HI[152] = 0x18;
        CRC16TABLE_HI[153] = 9;
        CRC16TABLE_HI[154] = 0x3B;
        CRC16TABLE_HI[155] = 0x2A;
        CRC16TABLE_HI[156] = 0x5E;
        CRC16TABLE_HI[157] = 0x4F;
        CRC16TABLE_HI[158] = 0x7D;
        CRC16TABLE_HI[159] = 0x6C;
        CRC16TABLE_HI[160] = 0xA5;
        CRC16TABLE_HI[161] = 180;
        CRC16TABLE_HI[162] = 0x86;
        CRC16TABLE_HI[163] = 0x97;
        CRC16TABLE_HI[164] = 227;
        CRC16TABLE_HI[165] = 0xF2;
        CRC16TABLE_HI[166] = 0xC0;
        CRC16TABLE_HI[167] = 0xD1;
        CRC16TABLE_HI[168] = 41;
        CRC16TABLE_HI[169] = 0x38;
        CRC16TABLE_HI[170] = 10;
        CRC16TABLE_HI[171] = 0x1B;
        CRC16TABLE_HI[172] = 0x6F;
        CRC16TABLE_HI[173] = 0x7E;
        CRC16TABLE_HI[174] = 76;
        CRC16TABLE_HI[175] = 0x5D;
        CRC16TABLE_HI[176] = 0xB5;
        CRC16TABLE_HI[177] = 0xA4;
        CRC16TABLE_HI[178] = 150;
        CRC16TABLE_HI[179] = 0x87;
        CRC16TABLE_HI[180] = 0xF3;
        CRC16TABLE_HI[181] = 0xE2;
        CRC16TABLE_HI[182] = 0xD0;
        CRC16TABLE_HI[183] = 0xC1;
        CRC16TABLE_HI[184] = 0x39;
        CRC16TABLE_HI[185] = 0x28;
        CRC16TABLE_HI[186] = 0x1A;
        CRC16TABLE_HI[187] = 11;
        CRC16TABLE_HI[188] = 0x7F;
        CRC16TABLE_HI[189] = 0x6E;
        CRC16TABLE_HI[190] = 0x5C;
        CRC16TABLE_HI[191] = 0x4D;
        CRC16TABLE_HI[192] = 198;
        CRC16TABLE_HI[193] = 0xD7;
        CRC16TABLE_HI[194] = 0xE5;
        CRC16TABLE_HI[195] = 0xF4;
        CRC16TABLE_HI[196] = 128;
        CRC16TABLE_HI[197] = 0x91;
        CRC16TABLE_HI[198] = 0xA3;
        CRC16TABLE_HI[199] = 0xB2;
        CRC16TABLE_HI[200] = 0x4A;
        CRC16TABLE_HI[201] = 0x5B;
        CRC16TABLE_HI[202] = 0x69;
        CRC16TABLE_HI[203] = 120;
        CRC16TABLE_HI[204] = 12;
        CRC16TABLE_HI[205] = 0x1D;
        CRC16TABLE_HI[206] = 0x2F;
        CRC16TABLE_HI[207] = 0x3E;
        CRC16TABLE_HI[208] = 0xD6;
        CRC16TABLE_HI[209] = 0xC7;
        CRC16TABLE_HI[210] = 0xF5;
        CRC16TABLE_HI[211] = 0xE4;
        CRC16TABLE_HI[212] = 0x90;
        CRC16TABLE_HI[213] = 0x81;
        CRC16TABLE_HI[214] = 0xB3;
        CRC16TABLE_HI[215] = 0xA2;
        CRC16TABLE_HI[216] = 90;
        CRC16TABLE_HI[217] = 0x4B;
        CRC16TABLE_HI[218] = 0x79;
        CRC16TABLE_HI[219] = 0x68;
        CRC16TABLE_HI[220] = 28;
        CRC16TABLE_HI[221] = 13;
        CRC16TABLE_HI[222] = 0x3F;
        CRC16TABLE_HI[223] = 0x2E;
        CRC16TABLE_HI[224] = 0xE7;
        CRC16TABLE_HI[225] = 0xF6;
        CRC16TABLE_HI[226] = 196;
        CRC16TABLE_HI[227] = 0xD5;
        CRC16TABLE_HI[228] = 0xA1;
        CRC16TABLE_HI[229] = 0xB0;
        CRC16TABLE_HI[230] = 130;
        CRC16TABLE_HI[231] = 0x93;
        CRC16TABLE_HI[232] = 0x6B;
        CRC16TABLE_HI[233] = 0x7A;
        CRC16TABLE_HI[234] = 72;
        CRC16TABLE_HI[235] = 0x59;
        CRC16TABLE_HI[236] = 0x2D;
        CRC16TABLE_HI[237] = 0x3C;
        CRC16TABLE_HI[238] = 14;
        CRC16TABLE_HI[239] = 0x1F;
        CRC16TABLE_HI[240] = 0xF7;
        CRC16TABLE_HI[241] = 0xE6;
        CRC16TABLE_HI[242] = 0xD4;
        CRC16TABLE_HI[243] = 0xC5;
        CRC16TABLE_HI[244] = 0xB1;
        CRC16TABLE_HI[245] = 0xA0;
        CRC16TABLE_HI[246] = 0x92;
        CRC16TABLE_HI[247] = 0x83;
        CRC16TABLE_HI[248] = 0x7B;
        CRC16TABLE_HI[249] = 0x6A;
        CRC16TABLE_HI[250] = 88;
        CRC16TABLE_HI[251] = 0x49;
        CRC16TABLE_HI[252] = 0x3D;
        CRC16TABLE_HI[253] = 0x2C;
        CRC16TABLE_HI[254] = 30;
        CRC16TABLE_HI[255] = 15;

        // The low halves are written in their own run after the high halves. The order of the two
        // runs does not matter, because nothing reads the arrays until the initializer has
        // finished.
        CRC16TABLE_LO[1] = 0x89;
        CRC16TABLE_LO[2] = 0x12;
        CRC16TABLE_LO[3] = 0x9B;
        CRC16TABLE_LO[4] = 36;
        CRC16TABLE_LO[5] = 0xAD;
        CRC16TABLE_LO[6] = 0x36;
        CRC16TABLE_LO[7] = 0xBF;
        CRC16TABLE_LO[8] = 72;
        CRC16TABLE_LO[9] = 0xC1;
        CRC16TABLE_LO[10] = 90;
        CRC16TABLE_LO[11] = 0xD3;
        CRC16TABLE_LO[12] = 108;
        CRC16TABLE_LO[13] = 0xE5;
        CRC16TABLE_LO[14] = 0x7E;
        CRC16TABLE_LO[15] = 0xF7;
        CRC16TABLE_LO[16] = 0x81;
        CRC16TABLE_LO[17] = 8;
        CRC16TABLE_LO[18] = 0x93;
        CRC16TABLE_LO[19] = 0x1A;
        CRC16TABLE_LO[20] = 0xA5;
        CRC16TABLE_LO[21] = 0x2C;
        CRC16TABLE_LO[22] = 0xB7;
        CRC16TABLE_LO[23] = 0x3E;
        CRC16TABLE_LO[24] = 0xC9;
        CRC16TABLE_LO[25] = 64;
        CRC16TABLE_LO[26] = 0xDB;
        CRC16TABLE_LO[27] = 0x52;
        CRC16TABLE_LO[28] = 0xED;
        CRC16TABLE_LO[29] = 100;
        CRC16TABLE_LO[30] = 0xFF;
        CRC16TABLE_LO[31] = 0x76;
        CRC16TABLE_LO[32] = 2;
        CRC16TABLE_LO[33] = 0x8B;
        CRC16TABLE_LO[34] = 16;
        CRC16TABLE_LO[35] = 0x99;
        CRC16TABLE_LO[36] = 0x26;
        CRC16TABLE_LO[37] = 0xAF;
        CRC16TABLE_LO[38] = 52;
        CRC16TABLE_LO[39] = 0xBD;
        CRC16TABLE_LO[40] = 74;
        CRC16TABLE_LO[41] = 0xC3;
        CRC16TABLE_LO[42] = 88;
        CRC16TABLE_LO[43] = 0xD1;
        CRC16TABLE_LO[44] = 110;
        CRC16TABLE_LO[45] = 0xE7;
        CRC16TABLE_LO[46] = 0x7C;
        CRC16TABLE_LO[47] = 0xF5;
        CRC16TABLE_LO[48] = 0x83;
        CRC16TABLE_LO[49] = 10;
        CRC16TABLE_LO[50] = 0x91;
        CRC16TABLE_LO[51] = 24;
        CRC16TABLE_LO[52] = 0xA7;
        CRC16TABLE_LO[53] = 46;
        CRC16TABLE_LO[54] = 0xB5;
        CRC16TABLE_LO[55] = 60;
        CRC16TABLE_LO[56] = 0xCB;
        CRC16TABLE_LO[57] = 66;
        CRC16TABLE_LO[58] = 0xD9;
        CRC16TABLE_LO[59] = 80;
        CRC16TABLE_LO[60] = 0xEF;
        CRC16TABLE_LO[61] = 102;
        CRC16TABLE_LO[62] = 0xFD;
        CRC16TABLE_LO[63] = 116;
        CRC16TABLE_LO[64] = 4;
        CRC16TABLE_LO[65] = 0x8D;
        CRC16TABLE_LO[66] = 22;
        CRC16TABLE_LO[67] = 0x9F;
        CRC16TABLE_LO[68] = 32;
        CRC16TABLE_LO[69] = 0xA9;
        CRC16TABLE_LO[70] = 50;
        CRC16TABLE_LO[71] = 0xBB;
        CRC16TABLE_LO[72] = 76;
        CRC16TABLE_LO[73] = 0xC5;
        CRC16TABLE_LO[74] = 94;
        CRC16TABLE_LO[75] = 0xD7;
        CRC16TABLE_LO[76] = 104;
        CRC16TABLE_LO[77] = 0xE1;
        CRC16TABLE_LO[78] = 122;
        CRC16TABLE_LO[79] = 0xF3;
        CRC16TABLE_LO[80] = 0x85;
        CRC16TABLE_LO[81] = 12;
        CRC16TABLE_LO[82] = 0x97;
        CRC16TABLE_LO[83] = 30;
        CRC16TABLE_LO[84] = 0xA1;
        CRC16TABLE_LO[85] = 40;
        CRC16TABLE_LO[86] = 0xB3;
        CRC16TABLE_LO[87] = 58;
        CRC16TABLE_LO[88] = 0xCD;
        CRC16TABLE_LO[89] = 68;
        CRC16TABLE_LO[90] = 0xDF;
        CRC16TABLE_LO[91] = 86;
        CRC16TABLE_LO[92] = 0xE9;
        CRC16TABLE_LO[93] = 96;
        CRC16TABLE_LO[94] = 0xFB;
        CRC16TABLE_LO[95] = 114;
        CRC16TABLE_LO[96] = 6;
        CRC16TABLE_LO[97] = 0x8F;
        CRC16TABLE_LO[98] = 20;
        CRC16TABLE_LO[99] = 0x9D;
        CRC16TABLE_LO[100] = 34;
        CRC16TABLE_LO[101] = 0xAB;
        CRC16TABLE_LO[102] = 48;
        CRC16TABLE_LO[103] = 0xB9;
        CRC16TABLE_LO[104] = 78;
        CRC16TABLE_LO[105] = 0xC7;
        CRC16TABLE_LO[106] = 92;
        CRC16TABLE_LO[107] = 0xD5;
        CRC16TABLE_LO[108] = 106;
        CRC16TABLE_LO[109] = 0xE3;
        CRC16TABLE_LO[110] = 120;
        CRC16TABLE_LO[111] = 0xF1;
        CRC16TABLE_LO[112] = 135;
        CRC16TABLE_LO[113] = 14;
        CRC16TABLE_LO[114] = 0x95;
        CRC16TABLE_LO[115] = 28;
        CRC16TABLE_LO[116] = 0xA3;
        CRC16TABLE_LO[117] = 42;
        CRC16TABLE_LO[118] = 0xB1;
        CRC16TABLE_LO[119] = 56;
        CRC16TABLE_LO[120] = 0xCF;
        CRC16TABLE_LO[121] = 70;
        CRC16TABLE_LO[122] = 0xDD;
        CRC16TABLE_LO[123] = 84;
        CRC16TABLE_LO[124] = 0xEB;
        CRC16TABLE_LO[125] = 98;
        CRC16TABLE_LO[126] = 0xF9;
        CRC16TABLE_LO[127] = 112;
        CRC16TABLE_LO[128] = 8;
        CRC16TABLE_LO[129] = 0x81;
        CRC16TABLE_LO[130] = 26;
        CRC16TABLE_LO[131] = 0x93;
        CRC16TABLE_LO[132] = 44;
        CRC16TABLE_LO[133] = 0xA5;
        CRC16TABLE_LO[134] = 62;
        CRC16TABLE_LO[135] = 0xB7;
        CRC16TABLE_LO[136] = 64;
        CRC16TABLE_LO[137] = 0xC9;
        CRC16TABLE_LO[138] = 82;
        CRC16TABLE_LO[139] = 0xDB;
        CRC16TABLE_LO[140] = 100;
        CRC16TABLE_LO[141] = 0xED;
        CRC16TABLE_LO[142] = 118;
        CRC16TABLE_LO[143] = 0xFF;
        CRC16TABLE_LO[144] = 0x89;
        CRC16TABLE_LO[146] = 0x9B;
        CRC16TABLE_LO[147] = 18;
        CRC16TABLE_LO[148] = 0xAD;
        CRC16TABLE_LO[149] = 36;
        CRC16TABLE_LO[150] = 0xBF;
        CRC16TABLE_LO[151] = 54;
        CRC16TABLE_LO[152] = 0xC1;
        CRC16TABLE_LO[153] = 72;
        CRC16TABLE_LO[154] = 0xD3;
        CRC16TABLE_LO[155] = 90;
        CRC16TABLE_LO[156] = 0xE5;
        CRC16TABLE_LO[157] = 108;
        CRC16TABLE_LO[158] = 0xF7;
        CRC16TABLE_LO[159] = 126;
        CRC16TABLE_LO[160] = 10;
        CRC16TABLE_LO[161] = 0x83;
        CRC16TABLE_LO[162] = 24;
        CRC16TABLE_LO[163] = 0x91;
        CRC16TABLE_LO[164] = 46;
        CRC16TABLE_LO[165] = 0xA7;
        CRC16TABLE_LO[166] = 60;
        CRC16TABLE_LO[167] = 0xB5;
        CRC16TABLE_LO[168] = 66;
        CRC16TABLE_LO[169] = 0xCB;
        CRC16TABLE_LO[170] = 80;
        CRC16TABLE_LO[171] = 0xD9;
        CRC16TABLE_LO[172] = 102;
        CRC16TABLE_LO[173] = 0xEF;
        CRC16TABLE_LO[174] = 116;
        CRC16TABLE_LO[175] = 0xFD;
        CRC16TABLE_LO[176] = 0x8B;
        CRC16TABLE_LO[177] = 2;
        CRC16TABLE_LO[178] = 0x99;
        CRC16TABLE_LO[179] = 16;
        CRC16TABLE_LO[180] = 0xAF;
        CRC16TABLE_LO[181] = 38;
        CRC16TABLE_LO[182] = 0xBD;
        CRC16TABLE_LO[183] = 52;
        CRC16TABLE_LO[184] = 0xC3;
        CRC16TABLE_LO[185] = 74;
        CRC16TABLE_LO[186] = 0xD1;
        CRC16TABLE_LO[187] = 88;
        CRC16TABLE_LO[188] = 0xE7;
        CRC16TABLE_LO[189] = 110;
        CRC16TABLE_LO[190] = 0xF5;
        CRC16TABLE_LO[191] = 124;
        CRC16TABLE_LO[192] = 12;
        CRC16TABLE_LO[193] = 0x85;
        CRC16TABLE_LO[194] = 30;
        CRC16TABLE_LO[195] = 0x97;
        CRC16TABLE_LO[196] = 40;
        CRC16TABLE_LO[197] = 0xA1;
        CRC16TABLE_LO[198] = 58;
        CRC16TABLE_LO[199] = 0xB3;
        CRC16TABLE_LO[200] = 68;
        CRC16TABLE_LO[201] = 0xCD;
        CRC16TABLE_LO[202] = 86;
        CRC16TABLE_LO[203] = 0xDF;
        CRC16TABLE_LO[204] = 96;
        CRC16TABLE_LO[205] = 0xE9;
        CRC16TABLE_LO[206] = 114;
        CRC16TABLE_LO[207] = 0xFB;
        CRC16TABLE_LO[208] = 0x8D;
        CRC16TABLE_LO[209] = 4;
        CRC16TABLE_LO[210] = 0x9F;
        CRC16TABLE_LO[211] = 22;
        CRC16TABLE_LO[212] = 0xA9;
        CRC16TABLE_LO[213] = 32;
        CRC16TABLE_LO[214] = 0xBB;
        CRC16TABLE_LO[215] = 50;
        CRC16TABLE_LO[216] = 0xC5;
        CRC16TABLE_LO[217] = 76;
        CRC16TABLE_LO[218] = 0xD7;
        CRC16TABLE_LO[219] = 94;
        CRC16TABLE_LO[220] = 0xE1;
        CRC16TABLE_LO[221] = 104;
        CRC16TABLE_LO[222] = 0xF3;
        CRC16TABLE_LO[223] = 122;
        CRC16TABLE_LO[224] = 14;
        CRC16TABLE_LO[225] = 0x87;
        CRC16TABLE_LO[226] = 28;
        CRC16TABLE_LO[227] = 0x95;
        CRC16TABLE_LO[228] = 42;
        CRC16TABLE_LO[229] = 0xA3;
        CRC16TABLE_LO[230] = 56;
        CRC16TABLE_LO[231] = 0xB1;
        CRC16TABLE_LO[232] = 70;
        CRC16TABLE_LO[233] = 0xCF;
        CRC16TABLE_LO[234] = 84;
        CRC16TABLE_LO[235] = 0xDD;
        CRC16TABLE_LO[236] = 98;
        CRC16TABLE_LO[237] = 0xEB;
        CRC16TABLE_LO[238] = 112;
        CRC16TABLE_LO[239] = 0xF9;
        CRC16TABLE_LO[240] = 0x8F;
        CRC16TABLE_LO[241] = 6;
        CRC16TABLE_LO[242] = 0x9D;
        CRC16TABLE_LO[243] = 20;
        CRC16TABLE_LO[244] = 0xAB;
        CRC16TABLE_LO[245] = 34;
        CRC16TABLE_LO[246] = 0xB9;
        CRC16TABLE_LO[247] = 48;
        CRC16TABLE_LO[248] = 0xC7;
        CRC16TABLE_LO[249] = 78;
        CRC16TABLE_LO[250] = 0xD5;
        CRC16TABLE_LO[251] = 92;
        CRC16TABLE_LO[252] = 0xE3;
        CRC16TABLE_LO[253] = 106;
        CRC16TABLE_LO[254] = 0xF1;
        CRC16TABLE_LO[255] = 120;
    }

    /**
     * Returns the checksum of data. Each byte moves the 16-bit register, held as the separate
     * bytes hi8 and lo8, through one table step, and the finished register is joined into 16 bits
     * and complemented. For null or an empty array the loop is skipped: 0xFFFF is joined,
     * complemented to 0x0000, and 0 is returned. One-byte case, data = {(byte)0xFF}: index = (0xFF
     * ^ -1) & 0xFF = 0, lo8 = 0xFF ^ 0 = 0xFF, hi8 = 0, joined 0x00FF, complemented 0xFF00,
     * returned as -256.
     */
    public static short GetCrc16(byte[] data) {
        // Both halves start at 0xFF, giving a 0xFFFF start. With a zero start, a leading 0x00 byte
        // would give index 0, hit the zero entry and leave the register at zero, so extra leading
        // zero bytes would not change the result.
        int hi8 = 0x00FF;
        int lo8 = 0x00FF;
        // A null array is treated like an empty one rather than throwing, so both return 0.
        if (data != null) {
            // Len is read once. The loop visits each byte from index 0 upward, and the order
            // matters because every step depends on the register left by the step before.
            for (int Len = data.length, i = 0; i < Len; i++) {
                // Java sign-extends a negative byte before the XOR, so the mask is what keeps the
                // index in 0..255. For example, byte 0x80 is -128 = 0xFFFFFF80, 0xFF ^ 0xFFFFFF80
                // = 0xFFFFFF7F, and & 0xFF leaves 0x7F = 127. Without the mask the index would be
                // negative and the lookup would throw ArrayIndexOutOfBoundsException.
                int index = (lo8 ^ data[i]) & 0xFF;
                // This must run before hi8 is replaced on the next line. The new low byte is the
                // old high byte XOR the table's low half, which is how the register shifts right
                // by eight bits. Swapping the two lines would fold in the new high byte instead
                // and give a different checksum.
                lo8 = hi8 ^ CRC16TABLE_LO[index];
                // After the eight-bit shift, nothing of the old register is left above bit 7, so
                // the new high byte is the table's high half alone.
                hi8 = CRC16TABLE_HI[index];
            }
        }
        // Joins the halves as high byte times 256 plus low byte. The masks keep each half to its
        // low 8 bits, so + and | give the same value here. For the empty case this is 0xFF00 +
        // 0xFF = 0xFFFF.
        int Crc16 = ((hi8 & 0xFF) << 8) + (lo8 & 0xFF);
        // Complements all 16 bits and narrows to short, so results of 0x8000 and above come back
        // negative, for example -256 for 0xFF00. A caller needing the 0..65535 value masks with &
        // 0xFFFF.
        return (short)~Crc16;
    }

    /**
     * Runs the same register steps as GetCrc16 over the whole buffer, checksum bytes included, and
     * returns true only when the register ends at one fixed value. Start value, masking, table
     * lookups and step order must match GetCrc16 exactly. A change made in one method alone breaks
     * the agreement between the two.
     */
    public static boolean IsCrc16Good(byte[] data) {
        // Same 0xFFFF start as GetCrc16. A different start here would change every final register
        // and so change which buffers pass.
        int hi8 = 0x00FF;
        int lo8 = 0x00FF;
        if (data != null) {
            for (int Len = data.length, i = 0; i < Len; i++) {
                // Same masking as GetCrc16: without & 0xFF, a negative byte would give a negative
                // index and an ArrayIndexOutOfBoundsException.
                int index = (lo8 ^ data[i]) & 0xFF;
                lo8 = hi8 ^ CRC16TABLE_LO[index];
                hi8 = CRC16TABLE_HI[index];
            }
        }
        // 0xF0B8 is the fixed register value this CRC leaves after its own complemented CRC has
        // been fed through. The register is compared before any final complement. Null or empty
        // leaves the register at 0xFFFF, no one-byte buffer reaches 0xF0B8, and all fail here.
        if (hi8 == 0x00F0 && lo8 == 0x00B8) {
            return true;
        }
        // Reached for every other register value. The two halves are checked separately, and both
        // must match for true.
        return false;
    }
}
