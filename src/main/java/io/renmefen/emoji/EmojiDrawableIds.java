/*
 * Holds a fixed table of 920 named int constants and nothing else: no methods, no instance fields,
 * no static initializer. Every value is written as a hex literal, and the values rise strictly in
 * declaration order from 0x7f080068 to 0x7f08058c, so no two fields share a value. The fields are
 * also listed in ascending string order of their names, so a value's position in the sequence
 * follows from the alphabetical position of its name, not from any digits inside the name. Callers
 * only read the fields. Nothing is shared or mutated, and no call order applies.
 */
package io.renmefen.emoji;

/**
 * The class is final and has only static members, so it serves as a namespace for the constants.
 * Each field is public static final with a literal initializer, which makes it a compile-time
 * constant. The Java compiler copies such values directly into every class that reads them. If a
 * literal here is edited, already-compiled callers keep the old number until they are rebuilt as
 * well. Reading a constant variable also does not cause this class to be initialized.
 */
public final class EmojiDrawableIds {
	
	/**
	 * This is the lowest value in the table and the only one before the emoji_ names. The next
	 * value jumps from 0x7f080068 to 0x7f0800b5, which is 104 to 181 in the low bits. Seventy-six
	 * numbers in between are used by no field here, so a caller can't reach the next field by
	 * adding one.
	 */
	public final static int background_tab = 0x7f080068;
	/**
	 * This field starts the longest unbroken run in the table. From here through emoji_ufe837 each
	 * value is exactly one more than the one above it, covering 0x7f0800b5 to 0x7f080422. That is
	 * 878 consecutive values for 878 fields, so within this run an offset from this value equals
	 * the field's position in the listing.
	 */
	public final static int emoji_bg = 0x7f0800b5;
	/**
	 * This field sorts between emoji_bg and the emoji_u fields because the letter i falls between
	 * b and u. That matches its value, which sits between theirs: 0x7f0800b5, then this one at
	 * 0x7f0800b6, then 0x7f0800b7.
	 */
	public final static int emoji_ime_bg = 0x7f0800b6;
	/**
	 * This is the first of 876 fields whose names begin emoji_u, running from 0x7f0800b7 to
	 * 0x7f080422. 0x422 - 0xb7 + 1 = 0x36c = 876. Their order is plain string order of the suffix,
	 * not numeric order. A short suffix that starts with a higher digit therefore lands after
	 * longer ones that start with a lower digit.
	 */
	public final static int emoji_u00a9 = 0x7f0800b7;
	public final static int emoji_u00ae = 0x7f0800b8;
	/**
	 * This name sorts after emoji_u00ae only because the character 1 follows 0 in string order.
	 * The suffix length plays no part in the ordering, and the value simply continues the count at
	 * 0x7f0800b9.
	 */
	public final static int emoji_u1f004 = 0x7f0800b9;
	public final static int emoji_u1f0cf = 0x7f0800ba;
	public final static int emoji_u1f170 = 0x7f0800bb;
	public final static int emoji_u1f171 = 0x7f0800bc;
	public final static int emoji_u1f17e = 0x7f0800bd;
	public final static int emoji_u1f17f = 0x7f0800be;
	public final static int emoji_u1f18e = 0x7f0800bf;
	public final static int emoji_u1f191 = 0x7f0800c0;
	public final static int emoji_u1f192 = 0x7f0800c1;
	public final static int emoji_u1f193 = 0x7f0800c2;
	public final static int emoji_u1f194 = 0x7f0800c3;
	public final static int emoji_u1f195 = 0x7f0800c4;
	public final static int emoji_u1f196 = 0x7f0800c5;
	public final static int emoji_u1f197 = 0x7f0800c6;
	public final static int emoji_u1f198 = 0x7f0800c7;
	public final static int emoji_u1f199 = 0x7f0800c8;
	public final static int emoji_u1f19a = 0x7f0800c9;
	/**
	 * This field opens a block of 26 names ending in e6 through ff. Their values run 0x7f0800ca to
	 * 0x7f0800e3: 0xe3 - 0xca = 0x19 = 25 steps, so 26 values. Here the name suffix and the value
	 * both advance by one per field.
	 */
	public final static int emoji_u1f1e6 = 0x7f0800ca;
	public final static int emoji_u1f1e7 = 0x7f0800cb;
	public final static int emoji_u1f1e8 = 0x7f0800cc;
	public final static int emoji_u1f1e9 = 0x7f0800cd;
	public final static int emoji_u1f1ea = 0x7f0800ce;
	public final static int emoji_u1f1eb = 0x7f0800cf;
	public final static int emoji_u1f1ec = 0x7f0800d0;
	public final static int emoji_u1f1ed = 0x7f0800d1;
	public final static int emoji_u1f1ee = 0x7f0800d2;
	public final static int emoji_u1f1ef = 0x7f0800d3;
	public final static int emoji_u1f1f0 = 0x7f0800d4;
	public final static int emoji_u1f1f1 = 0x7f0800d5;
	public final static int emoji_u1f1f2 = 0x7f0800d6;
	public final static int emoji_u1f1f3 = 0x7f0800d7;
	public final static int emoji_u1f1f4 = 0x7f0800d8;
	public final static int emoji_u1f1f5 = 0x7f0800d9;
	public final static int emoji_u1f1f6 = 0x7f0800da;
	public final static int emoji_u1f1f7 = 0x7f0800db;
	public final static int emoji_u1f1f8 = 0x7f0800dc;
	public final static int emoji_u1f1f9 = 0x7f0800dd;
	public final static int emoji_u1f1fa = 0x7f0800de;
	public final static int emoji_u1f1fb = 0x7f0800df;
	public final static int emoji_u1f1fc = 0x7f0800e0;
	public final static int emoji_u1f1fd = 0x7f0800e1;
	public final static int emoji_u1f1fe = 0x7f0800e2;
	public final static int emoji_u1f1ff = 0x7f0800e3;
	/**
	 * The suffix jumps from 1f1ff to 1f201, but the value still rises by one: the field above
	 * holds 0x7f0800e3 and this one holds 0x7f0800e4. In this table a value can't be computed from
	 * the digits of its name.
	 */
	public final static int emoji_u1f201 = 0x7f0800e4;
	public final static int emoji_u1f202 = 0x7f0800e5;
	public final static int emoji_u1f21a = 0x7f0800e6;
	public final static int emoji_u1f22f = 0x7f0800e7;
	public final static int emoji_u1f232 = 0x7f0800e8;
	public final static int emoji_u1f233 = 0x7f0800e9;
	public final static int emoji_u1f234 = 0x7f0800ea;
	public final static int emoji_u1f235 = 0x7f0800eb;
	public final static int emoji_u1f236 = 0x7f0800ec;
	public final static int emoji_u1f237 = 0x7f0800ed;
	public final static int emoji_u1f238 = 0x7f0800ee;
	public final static int emoji_u1f239 = 0x7f0800ef;
	public final static int emoji_u1f23a = 0x7f0800f0;
	public final static int emoji_u1f250 = 0x7f0800f1;
	public final static int emoji_u1f251 = 0x7f0800f2;
	/**
	 * The value 0x7f0800f3 comes directly after 0x7f0800f2, even though the suffix jumps from
	 * 1f251 to 1f300. The block that starts here advances name and value together until the value
	 * crosses into the next hundred hex.
	 */
	public final static int emoji_u1f300 = 0x7f0800f3;
	public final static int emoji_u1f301 = 0x7f0800f4;
	public final static int emoji_u1f302 = 0x7f0800f5;
	public final static int emoji_u1f303 = 0x7f0800f6;
	public final static int emoji_u1f304 = 0x7f0800f7;
	public final static int emoji_u1f305 = 0x7f0800f8;
	public final static int emoji_u1f306 = 0x7f0800f9;
	public final static int emoji_u1f307 = 0x7f0800fa;
	public final static int emoji_u1f308 = 0x7f0800fb;
	public final static int emoji_u1f309 = 0x7f0800fc;
	public final static int emoji_u1f30a = 0x7f0800fd;
	public final static int emoji_u1f30b = 0x7f0800fe;
	public final static int emoji_u1f30c = 0x7f0800ff;
	/**
	 * The value crosses from 0x7f0800ff on the previous field to 0x7f080100 here. This is ordinary
	 * int arithmetic with a carry into the next hex digit. Nothing in the table treats the low
	 * byte specially, and the run stays consecutive.
	 */
	public final static int emoji_u1f30d = 0x7f080100;
	public final static int emoji_u1f30e = 0x7f080101;
	public final static int emoji_u1f30f = 0x7f080102;
	public final static int emoji_u1f310 = 0x7f080103;
	public final static int emoji_u1f311 = 0x7f080104;
	public final static int emoji_u1f312 = 0x7f080105;
	public final static int emoji_u1f313 = 0x7f080106;
	public final static int emoji_u1f314 = 0x7f080107;
	public final static int emoji_u1f315 = 0x7f080108;
	public final static int emoji_u1f316 = 0x7f080109;
	public final static int emoji_u1f317 = 0x7f08010a;
	public final static int emoji_u1f318 = 0x7f08010b;
	public final static int emoji_u1f319 = 0x7f08010c;
	public final static int emoji_u1f31a = 0x7f08010d;
	public final static int emoji_u1f31b = 0x7f08010e;
	public final static int emoji_u1f31c = 0x7f08010f;
	public final static int emoji_u1f31d = 0x7f080110;
	public final static int emoji_u1f31e = 0x7f080111;
	public final static int emoji_u1f31f = 0x7f080112;
	public final static int emoji_u1f320 = 0x7f080113;
	public final static int emoji_u1f330 = 0x7f080114;
	public final static int emoji_u1f331 = 0x7f080115;
	public final static int emoji_u1f332 = 0x7f080116;
	public final static int emoji_u1f333 = 0x7f080117;
	public final static int emoji_u1f334 = 0x7f080118;
	public final static int emoji_u1f335 = 0x7f080119;
	/**
	 * No field in the table is named with suffix 1f336. The value does not skip for it:
	 * emoji_u1f335 holds 0x7f080119 and this field holds 0x7f08011a. Inserting a field between
	 * them would force every later value to move to keep the run consecutive.
	 */
	public final static int emoji_u1f337 = 0x7f08011a;
	public final static int emoji_u1f338 = 0x7f08011b;
	public final static int emoji_u1f339 = 0x7f08011c;
	public final static int emoji_u1f33a = 0x7f08011d;
	public final static int emoji_u1f33b = 0x7f08011e;
	public final static int emoji_u1f33c = 0x7f08011f;
	public final static int emoji_u1f33d = 0x7f080120;
	public final static int emoji_u1f33e = 0x7f080121;
	public final static int emoji_u1f33f = 0x7f080122;
	public final static int emoji_u1f340 = 0x7f080123;
	public final static int emoji_u1f341 = 0x7f080124;
	public final static int emoji_u1f342 = 0x7f080125;
	public final static int emoji_u1f343 = 0x7f080126;
	public final static int emoji_u1f344 = 0x7f080127;
	public final static int emoji_u1f345 = 0x7f080128;
	public final static int emoji_u1f346 = 0x7f080129;
	public final static int emoji_u1f347 = 0x7f08012a;
	public final static int emoji_u1f348 = 0x7f08012b;
	public final static int emoji_u1f349 = 0x7f08012c;
	public final static int emoji_u1f34a = 0x7f08012d;
	public final static int emoji_u1f34b = 0x7f08012e;
	public final static int emoji_u1f34c = 0x7f08012f;
	public final static int emoji_u1f34d = 0x7f080130;
	public final static int emoji_u1f34e = 0x7f080131;
	public final static int emoji_u1f34f = 0x7f080132;
	public final static int emoji_u1f350 = 0x7f080133;
	public final static int emoji_u1f351 = 0x7f080134;
	public final static int emoji_u1f352 = 0x7f080135;
	public final static int emoji_u1f353 = 0x7f080136;
	public final static int emoji_u1f354 = 0x7f080137;
	public final static int emoji_u1f355 = 0x7f080138;
	public final static int emoji_u1f356 = 0x7f080139;
	public final static int emoji_u1f357 = 0x7f08013a;
	public final static int emoji_u1f358 = 0x7f08013b;
	public final static int emoji_u1f359 = 0x7f08013c;
	public final static int emoji_u1f35a = 0x7f08013d;
	public final static int emoji_u1f35b = 0x7f08013e;
	public final static int emoji_u1f35c = 0x7f08013f;
	public final static int emoji_u1f35d = 0x7f080140;
	public final static int emoji_u1f35e = 0x7f080141;
	public final static int emoji_u1f35f = 0x7f080142;
	public final static int emoji_u1f360 = 0x7f080143;
	public final static int emoji_u1f361 = 0x7f080144;
	public final static int emoji_u1f362 = 0x7f080145;
	public final static int emoji_u1f363 = 0x7f080146;
	public final static int emoji_u1f364 = 0x7f080147;
	public final static int emoji_u1f365 = 0x7f080148;
	public final static int emoji_u1f366 = 0x7f080149;
	public final static int emoji_u1f367 = 0x7f08014a;
	public final static int emoji_u1f368 = 0x7f08014b;
	public final static int emoji_u1f369 = 0x7f08014c;
	public final static int emoji_u1f36a = 0x7f08014d;
	public final static int emoji_u1f36b = 0x7f08014e;
	public final static int emoji_u1f36c = 0x7f08014f;
	public final static int emoji_u1f36d = 0x7f080150;
	public final static int emoji_u1f36e = 0x7f080151;
	public final static int emoji_u1f36f = 0x7f080152;
	public final static int emoji_u1f370 = 0x7f080153;
	public final static int emoji_u1f371 = 0x7f080154;
	public final static int emoji_u1f372 = 0x7f080155;
	public final static int emoji_u1f373 = 0x7f080156;
	public final static int emoji_u1f374 = 0x7f080157;
	public final static int emoji_u1f375 = 0x7f080158;
	public final static int emoji_u1f376 = 0x7f080159;
	public final static int emoji_u1f377 = 0x7f08015a;
	public final static int emoji_u1f378 = 0x7f08015b;
	public final static int emoji_u1f379 = 0x7f08015c;
	public final static int emoji_u1f37a = 0x7f08015d;
	public final static int emoji_u1f37b = 0x7f08015e;
	public final static int emoji_u1f37c = 0x7f08015f;
	public final static int emoji_u1f380 = 0x7f080160;
	public final static int emoji_u1f381 = 0x7f080161;
	public final static int emoji_u1f382 = 0x7f080162;
	public final static int emoji_u1f383 = 0x7f080163;
	public final static int emoji_u1f384 = 0x7f080164;
	public final static int emoji_u1f385 = 0x7f080165;
	public final static int emoji_u1f386 = 0x7f080166;
	public final static int emoji_u1f387 = 0x7f080167;
	public final static int emoji_u1f388 = 0x7f080168;
	public final static int emoji_u1f389 = 0x7f080169;
	public final static int emoji_u1f38a = 0x7f08016a;
	public final static int emoji_u1f38b = 0x7f08016b;
	public final static int emoji_u1f38c = 0x7f08016c;
	public final static int emoji_u1f38d = 0x7f08016d;
	public final static int emoji_u1f38e = 0x7f08016e;
	public final static int emoji_u1f38f = 0x7f08016f;
	public final static int emoji_u1f390 = 0x7f080170;
	public final static int emoji_u1f391 = 0x7f080171;
	public final static int emoji_u1f392 = 0x7f080172;
	public final static int emoji_u1f393 = 0x7f080173;
	public final static int emoji_u1f3a0 = 0x7f080174;
	public final static int emoji_u1f3a1 = 0x7f080175;
	public final static int emoji_u1f3a2 = 0x7f080176;
	public final static int emoji_u1f3a3 = 0x7f080177;
	public final static int emoji_u1f3a4 = 0x7f080178;
	public final static int emoji_u1f3a5 = 0x7f080179;
	public final static int emoji_u1f3a6 = 0x7f08017a;
	public final static int emoji_u1f3a7 = 0x7f08017b;
	public final static int emoji_u1f3a8 = 0x7f08017c;
	public final static int emoji_u1f3a9 = 0x7f08017d;
	public final static int emoji_u1f3aa = 0x7f08017e;
	public final static int emoji_u1f3ab = 0x7f08017f;
	public final static int emoji_u1f3ac = 0x7f080180;
	public final static int emoji_u1f3ad = 0x7f080181;
	public final static int emoji_u1f3ae = 0x7f080182;
	public final static int emoji_u1f3af = 0x7f080183;
	public final static int emoji_u1f3b0 = 0x7f080184;
	public final static int emoji_u1f3b1 = 0x7f080185;
	public final static int emoji_u1f3b2 = 0x7f080186;
	public final static int emoji_u1f3b3 = 0x7f080187;
	public final static int emoji_u1f3b4 = 0x7f080188;
	public final static int emoji_u1f3b5 = 0x7f080189;
	public final static int emoji_u1f3b6 = 0x7f08018a;
	public final static int emoji_u1f3b7 = 0x7f08018b;
	public final static int emoji_u1f3b8 = 0x7f08018c;
	public final static int emoji_u1f3b9 = 0x7f08018d;
	public final static int emoji_u1f3ba = 0x7f08018e;
	public final static int emoji_u1f3bb = 0x7f08018f;
	public final static int emoji_u1f3bc = 0x7f080190;
	public final static int emoji_u1f3bd = 0x7f080191;
	public final static int emoji_u1f3be = 0x7f080192;
	public final static int emoji_u1f3bf = 0x7f080193;
	public final static int emoji_u1f3c0 = 0x7f080194;
	public final static int emoji_u1f3c1 = 0x7f080195;
	public final static int emoji_u1f3c2 = 0x7f080196;
	public final static int emoji_u1f3c3 = 0x7f080197;
	public final static int emoji_u1f3c4 = 0x7f080198;
	/**
	 * Another case where the name skips one suffix, from 1f3c4 to 1f3c6, while the value goes
	 * 0x7f080198 to 0x7f080199. An entry for 1f3c5 can't be recovered from this table by
	 * subtraction.
	 */
	public final static int emoji_u1f3c6 = 0x7f080199;
	public final static int emoji_u1f3c7 = 0x7f08019a;
	public final static int emoji_u1f3c8 = 0x7f08019b;
	public final static int emoji_u1f3c9 = 0x7f08019c;
	public final static int emoji_u1f3ca = 0x7f08019d;
	/**
	 * The suffix leaps from 1f3ca to 1f3e0, and the value still advances only by one, from
	 * 0x7f08019d to 0x7f08019e.
	 */
	public final static int emoji_u1f3e0 = 0x7f08019e;
	public final static int emoji_u1f3e1 = 0x7f08019f;
	public final static int emoji_u1f3e2 = 0x7f0801a0;
	public final static int emoji_u1f3e3 = 0x7f0801a1;
	public final static int emoji_u1f3e4 = 0x7f0801a2;
	public final static int emoji_u1f3e5 = 0x7f0801a3;
	public final static int emoji_u1f3e6 = 0x7f0801a4;
	public final static int emoji_u1f3e7 = 0x7f0801a5;
	public final static int emoji_u1f3e8 = 0x7f0801a6;
	public final static int emoji_u1f3e9 = 0x7f0801a7;
	public final static int emoji_u1f3ea = 0x7f0801a8;
	public final static int emoji_u1f3eb = 0x7f0801a9;
	public final static int emoji_u1f3ec = 0x7f0801aa;
	public final static int emoji_u1f3ed = 0x7f0801ab;
	public final static int emoji_u1f3ee = 0x7f0801ac;
	public final static int emoji_u1f3ef = 0x7f0801ad;
	public final static int emoji_u1f3f0 = 0x7f0801ae;
	/**
	 * The block of names starting here runs 1f400 through 1f43e. Its values go from 0x7f0801af up
	 * to 0x7f0801ed, one per field, so the suffix and the value stay in step for that stretch.
	 */
	public final static int emoji_u1f400 = 0x7f0801af;
	public final static int emoji_u1f401 = 0x7f0801b0;
	public final static int emoji_u1f402 = 0x7f0801b1;
	public final static int emoji_u1f403 = 0x7f0801b2;
	public final static int emoji_u1f404 = 0x7f0801b3;
	public final static int emoji_u1f405 = 0x7f0801b4;
	public final static int emoji_u1f406 = 0x7f0801b5;
	public final static int emoji_u1f407 = 0x7f0801b6;
	public final static int emoji_u1f408 = 0x7f0801b7;
	public final static int emoji_u1f409 = 0x7f0801b8;
	public final static int emoji_u1f40a = 0x7f0801b9;
	public final static int emoji_u1f40b = 0x7f0801ba;
	public final static int emoji_u1f40c = 0x7f0801bb;
	public final static int emoji_u1f40d = 0x7f0801bc;
	public final static int emoji_u1f40e = 0x7f0801bd;
	public final static int emoji_u1f40f = 0x7f0801be;
	public final static int emoji_u1f410 = 0x7f0801bf;
	public final static int emoji_u1f411 = 0x7f0801c0;
	public final static int emoji_u1f412 = 0x7f0801c1;
	public final static int emoji_u1f413 = 0x7f0801c2;
	public final static int emoji_u1f414 = 0x7f0801c3;
	public final static int emoji_u1f415 = 0x7f0801c4;
	public final static int emoji_u1f416 = 0x7f0801c5;
	public final static int emoji_u1f417 = 0x7f0801c6;
	public final static int emoji_u1f418 = 0x7f0801c7;
	public final static int emoji_u1f419 = 0x7f0801c8;
	public final static int emoji_u1f41a = 0x7f0801c9;
	public final static int emoji_u1f41b = 0x7f0801ca;
	public final static int emoji_u1f41c = 0x7f0801cb;
	public final static int emoji_u1f41d = 0x7f0801cc;
	public final static int emoji_u1f41e = 0x7f0801cd;
	public final static int emoji_u1f41f = 0x7f0801ce;
	public final static int emoji_u1f420 = 0x7f0801cf;
	public final static int emoji_u1f421 = 0x7f0801d0;
	public final static int emoji_u1f422 = 0x7f0801d1;
	public final static int emoji_u1f423 = 0x7f0801d2;
	public final static int emoji_u1f424 = 0x7f0801d3;
	public final static int emoji_u1f425 = 0x7f0801d4;
	public final static int emoji_u1f426 = 0x7f0801d5;
	public final static int emoji_u1f427 = 0x7f0801d6;
	public final static int emoji_u1f428 = 0x7f0801d7;
	public final static int emoji_u1f429 = 0x7f0801d8;
	public final static int emoji_u1f42a = 0x7f0801d9;
	public final static int emoji_u1f42b = 0x7f0801da;
	public final static int emoji_u1f42c = 0x7f0801db;
	public final static int emoji_u1f42d = 0x7f0801dc;
	public final static int emoji_u1f42e = 0x7f0801dd;
	public final static int emoji_u1f42f = 0x7f0801de;
	public final static int emoji_u1f430 = 0x7f0801df;
	public final static int emoji_u1f431 = 0x7f0801e0;
	public final static int emoji_u1f432 = 0x7f0801e1;
	public final static int emoji_u1f433 = 0x7f0801e2;
	public final static int emoji_u1f434 = 0x7f0801e3;
	public final static int emoji_u1f435 = 0x7f0801e4;
	public final static int emoji_u1f436 = 0x7f0801e5;
	public final static int emoji_u1f437 = 0x7f0801e6;
	public final static int emoji_u1f438 = 0x7f0801e7;
	public final static int emoji_u1f439 = 0x7f0801e8;
	public final static int emoji_u1f43a = 0x7f0801e9;
	public final static int emoji_u1f43b = 0x7f0801ea;
	public final static int emoji_u1f43c = 0x7f0801eb;
	public final static int emoji_u1f43d = 0x7f0801ec;
	public final static int emoji_u1f43e = 0x7f0801ed;
	/**
	 * The suffix skips from 1f43e to 1f440, and the next field skips again to 1f442. The values go
	 * 0x7f0801ed, 0x7f0801ee, 0x7f0801ef with no breaks, which again shows that the value depends
	 * only on position in sorted order.
	 */
	public final static int emoji_u1f440 = 0x7f0801ee;
	public final static int emoji_u1f442 = 0x7f0801ef;
	public final static int emoji_u1f443 = 0x7f0801f0;
	public final static int emoji_u1f444 = 0x7f0801f1;
	public final static int emoji_u1f445 = 0x7f0801f2;
	public final static int emoji_u1f446 = 0x7f0801f3;
	public final static int emoji_u1f447 = 0x7f0801f4;
	public final static int emoji_u1f448 = 0x7f0801f5;
	public final static int emoji_u1f449 = 0x7f0801f6;
	public final static int emoji_u1f44a = 0x7f0801f7;
	public final static int emoji_u1f44b = 0x7f0801f8;
	public final static int emoji_u1f44c = 0x7f0801f9;
	public final static int emoji_u1f44d = 0x7f0801fa;
	public final static int emoji_u1f44e = 0x7f0801fb;
	public final static int emoji_u1f44f = 0x7f0801fc;
	public final static int emoji_u1f450 = 0x7f0801fd;
	public final static int emoji_u1f451 = 0x7f0801fe;
	public final static int emoji_u1f452 = 0x7f0801ff;
	/**
	 * The value rolls from 0x7f0801ff to 0x7f080200 here. As with every field in this run, it is
	 * exactly one above its predecessor.
	 */
	public final static int emoji_u1f453 = 0x7f080200;
	public final static int emoji_u1f454 = 0x7f080201;
	public final static int emoji_u1f455 = 0x7f080202;
	public final static int emoji_u1f456 = 0x7f080203;
	public final static int emoji_u1f457 = 0x7f080204;
	public final static int emoji_u1f458 = 0x7f080205;
	public final static int emoji_u1f459 = 0x7f080206;
	public final static int emoji_u1f45a = 0x7f080207;
	public final static int emoji_u1f45b = 0x7f080208;
	public final static int emoji_u1f45c = 0x7f080209;
	public final static int emoji_u1f45d = 0x7f08020a;
	public final static int emoji_u1f45e = 0x7f08020b;
	public final static int emoji_u1f45f = 0x7f08020c;
	public final static int emoji_u1f460 = 0x7f08020d;
	public final static int emoji_u1f461 = 0x7f08020e;
	public final static int emoji_u1f462 = 0x7f08020f;
	public final static int emoji_u1f463 = 0x7f080210;
	public final static int emoji_u1f464 = 0x7f080211;
	public final static int emoji_u1f465 = 0x7f080212;
	public final static int emoji_u1f466 = 0x7f080213;
	public final static int emoji_u1f467 = 0x7f080214;
	public final static int emoji_u1f468 = 0x7f080215;
	public final static int emoji_u1f469 = 0x7f080216;
	public final static int emoji_u1f46a = 0x7f080217;
	public final static int emoji_u1f46b = 0x7f080218;
	public final static int emoji_u1f46c = 0x7f080219;
	public final static int emoji_u1f46d = 0x7f08021a;
	public final static int emoji_u1f46e = 0x7f08021b;
	public final static int emoji_u1f46f = 0x7f08021c;
	public final static int emoji_u1f470 = 0x7f08021d;
	public final static int emoji_u1f471 = 0x7f08021e;
	public final static int emoji_u1f472 = 0x7f08021f;
	public final static int emoji_u1f473 = 0x7f080220;
	public final static int emoji_u1f474 = 0x7f080221;
	public final static int emoji_u1f475 = 0x7f080222;
	public final static int emoji_u1f476 = 0x7f080223;
	public final static int emoji_u1f477 = 0x7f080224;
	public final static int emoji_u1f478 = 0x7f080225;
	public final static int emoji_u1f479 = 0x7f080226;
	public final static int emoji_u1f47a = 0x7f080227;
	public final static int emoji_u1f47b = 0x7f080228;
	public final static int emoji_u1f47c = 0x7f080229;
	public final static int emoji_u1f47d = 0x7f08022a;
	public final static int emoji_u1f47e = 0x7f08022b;
	public final static int emoji_u1f47f = 0x7f08022c;
	public final static int emoji_u1f480 = 0x7f08022d;
	public final static int emoji_u1f481 = 0x7f08022e;
	public final static int emoji_u1f482 = 0x7f08022f;
	public final static int emoji_u1f483 = 0x7f080230;
	public final static int emoji_u1f484 = 0x7f080231;
	public final static int emoji_u1f485 = 0x7f080232;
	public final static int emoji_u1f486 = 0x7f080233;
	public final static int emoji_u1f487 = 0x7f080234;
	public final static int emoji_u1f488 = 0x7f080235;
	public final static int emoji_u1f489 = 0x7f080236;
	public final static int emoji_u1f48a = 0x7f080237;
	public final static int emoji_u1f48b = 0x7f080238;
	public final static int emoji_u1f48c = 0x7f080239;
	public final static int emoji_u1f48d = 0x7f08023a;
	public final static int emoji_u1f48e = 0x7f08023b;
	public final static int emoji_u1f48f = 0x7f08023c;
	public final static int emoji_u1f490 = 0x7f08023d;
	public final static int emoji_u1f491 = 0x7f08023e;
	public final static int emoji_u1f492 = 0x7f08023f;
	public final static int emoji_u1f493 = 0x7f080240;
	public final static int emoji_u1f494 = 0x7f080241;
	public final static int emoji_u1f495 = 0x7f080242;
	public final static int emoji_u1f496 = 0x7f080243;
	public final static int emoji_u1f497 = 0x7f080244;
	public final static int emoji_u1f498 = 0x7f080245;
	public final static int emoji_u1f499 = 0x7f080246;
	public final static int emoji_u1f49a = 0x7f080247;
	public final static int emoji_u1f49b = 0x7f080248;
	public final static int emoji_u1f49c = 0x7f080249;
	public final static int emoji_u1f49d = 0x7f08024a;
	public final static int emoji_u1f49e = 0x7f08024b;
	public final static int emoji_u1f49f = 0x7f08024c;
	/**
	 * The block from here to emoji_u1f4f7 advances name and value together: suffix 1f4a0 holds
	 * 0x7f08024d, and 1f4f7 holds 0x7f0802a4. That is 0x57 steps in both the name and the value.
	 */
	public final static int emoji_u1f4a0 = 0x7f08024d;
	public final static int emoji_u1f4a1 = 0x7f08024e;
	public final static int emoji_u1f4a2 = 0x7f08024f;
	public final static int emoji_u1f4a3 = 0x7f080250;
	public final static int emoji_u1f4a4 = 0x7f080251;
	public final static int emoji_u1f4a5 = 0x7f080252;
	public final static int emoji_u1f4a6 = 0x7f080253;
	public final static int emoji_u1f4a7 = 0x7f080254;
	public final static int emoji_u1f4a8 = 0x7f080255;
	public final static int emoji_u1f4a9 = 0x7f080256;
	public final static int emoji_u1f4aa = 0x7f080257;
	public final static int emoji_u1f4ab = 0x7f080258;
	public final static int emoji_u1f4ac = 0x7f080259;
	public final static int emoji_u1f4ad = 0x7f08025a;
	public final static int emoji_u1f4ae = 0x7f08025b;
	public final static int emoji_u1f4af = 0x7f08025c;
	public final static int emoji_u1f4b0 = 0x7f08025d;
	public final static int emoji_u1f4b1 = 0x7f08025e;
	public final static int emoji_u1f4b2 = 0x7f08025f;
	public final static int emoji_u1f4b3 = 0x7f080260;
	public final static int emoji_u1f4b4 = 0x7f080261;
	public final static int emoji_u1f4b5 = 0x7f080262;
	public final static int emoji_u1f4b6 = 0x7f080263;
	public final static int emoji_u1f4b7 = 0x7f080264;
	public final static int emoji_u1f4b8 = 0x7f080265;
	public final static int emoji_u1f4b9 = 0x7f080266;
	public final static int emoji_u1f4ba = 0x7f080267;
	public final static int emoji_u1f4bb = 0x7f080268;
	public final static int emoji_u1f4bc = 0x7f080269;
	public final static int emoji_u1f4bd = 0x7f08026a;
	public final static int emoji_u1f4be = 0x7f08026b;
	public final static int emoji_u1f4bf = 0x7f08026c;
	public final static int emoji_u1f4c0 = 0x7f08026d;
	public final static int emoji_u1f4c1 = 0x7f08026e;
	public final static int emoji_u1f4c2 = 0x7f08026f;
	public final static int emoji_u1f4c3 = 0x7f080270;
	public final static int emoji_u1f4c4 = 0x7f080271;
	public final static int emoji_u1f4c5 = 0x7f080272;
	public final static int emoji_u1f4c6 = 0x7f080273;
	public final static int emoji_u1f4c7 = 0x7f080274;
	public final static int emoji_u1f4c8 = 0x7f080275;
	public final static int emoji_u1f4c9 = 0x7f080276;
	public final static int emoji_u1f4ca = 0x7f080277;
	public final static int emoji_u1f4cb = 0x7f080278;
	public final static int emoji_u1f4cc = 0x7f080279;
	public final static int emoji_u1f4cd = 0x7f08027a;
	public final static int emoji_u1f4ce = 0x7f08027b;
	public final static int emoji_u1f4cf = 0x7f08027c;
	public final static int emoji_u1f4d0 = 0x7f08027d;
	public final static int emoji_u1f4d1 = 0x7f08027e;
	public final static int emoji_u1f4d2 = 0x7f08027f;
	public final static int emoji_u1f4d3 = 0x7f080280;
	public final static int emoji_u1f4d4 = 0x7f080281;
	public final static int emoji_u1f4d5 = 0x7f080282;
	public final static int emoji_u1f4d6 = 0x7f080283;
	public final static int emoji_u1f4d7 = 0x7f080284;
	public final static int emoji_u1f4d8 = 0x7f080285;
	public final static int emoji_u1f4d9 = 0x7f080286;
	public final static int emoji_u1f4da = 0x7f080287;
	public final static int emoji_u1f4db = 0x7f080288;
	public final static int emoji_u1f4dc = 0x7f080289;
	public final static int emoji_u1f4dd = 0x7f08028a;
	public final static int emoji_u1f4de = 0x7f08028b;
	public final static int emoji_u1f4df = 0x7f08028c;
	public final static int emoji_u1f4e0 = 0x7f08028d;
	public final static int emoji_u1f4e1 = 0x7f08028e;
	public final static int emoji_u1f4e2 = 0x7f08028f;
	public final static int emoji_u1f4e3 = 0x7f080290;
	public final static int emoji_u1f4e4 = 0x7f080291;
	public final static int emoji_u1f4e5 = 0x7f080292;
	public final static int emoji_u1f4e6 = 0x7f080293;
	public final static int emoji_u1f4e7 = 0x7f080294;
	public final static int emoji_u1f4e8 = 0x7f080295;
	public final static int emoji_u1f4e9 = 0x7f080296;
	public final static int emoji_u1f4ea = 0x7f080297;
	public final static int emoji_u1f4eb = 0x7f080298;
	public final static int emoji_u1f4ec = 0x7f080299;
	public final static int emoji_u1f4ed = 0x7f08029a;
	public final static int emoji_u1f4ee = 0x7f08029b;
	public final static int emoji_u1f4ef = 0x7f08029c;
	public final static int emoji_u1f4f0 = 0x7f08029d;
	public final static int emoji_u1f4f1 = 0x7f08029e;
	public final static int emoji_u1f4f2 = 0x7f08029f;
	public final static int emoji_u1f4f3 = 0x7f0802a0;
	public final static int emoji_u1f4f4 = 0x7f0802a1;
	public final static int emoji_u1f4f5 = 0x7f0802a2;
	public final static int emoji_u1f4f6 = 0x7f0802a3;
	public final static int emoji_u1f4f7 = 0x7f0802a4;
	/**
	 * The name skips 1f4f8, but the value continues with 0x7f0802a5 after 0x7f0802a4. From this
	 * field onward, the difference between a suffix and its value is one less than in the block
	 * above.
	 */
	public final static int emoji_u1f4f9 = 0x7f0802a5;
	public final static int emoji_u1f4fa = 0x7f0802a6;
	public final static int emoji_u1f4fb = 0x7f0802a7;
	public final static int emoji_u1f4fc = 0x7f0802a8;
	/**
	 * The suffix jumps from 1f4fc to 1f500 while the value moves by one, from 0x7f0802a8 to
	 * 0x7f0802a9.
	 */
	public final static int emoji_u1f500 = 0x7f0802a9;
	public final static int emoji_u1f501 = 0x7f0802aa;
	public final static int emoji_u1f502 = 0x7f0802ab;
	public final static int emoji_u1f503 = 0x7f0802ac;
	public final static int emoji_u1f504 = 0x7f0802ad;
	public final static int emoji_u1f505 = 0x7f0802ae;
	public final static int emoji_u1f506 = 0x7f0802af;
	public final static int emoji_u1f507 = 0x7f0802b0;
	public final static int emoji_u1f508 = 0x7f0802b1;
	public final static int emoji_u1f509 = 0x7f0802b2;
	public final static int emoji_u1f50a = 0x7f0802b3;
	public final static int emoji_u1f50b = 0x7f0802b4;
	public final static int emoji_u1f50c = 0x7f0802b5;
	public final static int emoji_u1f50d = 0x7f0802b6;
	public final static int emoji_u1f50e = 0x7f0802b7;
	public final static int emoji_u1f50f = 0x7f0802b8;
	public final static int emoji_u1f510 = 0x7f0802b9;
	public final static int emoji_u1f511 = 0x7f0802ba;
	public final static int emoji_u1f512 = 0x7f0802bb;
	public final static int emoji_u1f513 = 0x7f0802bc;
	public final static int emoji_u1f514 = 0x7f0802bd;
	public final static int emoji_u1f515 = 0x7f0802be;
	public final static int emoji_u1f516 = 0x7f0802bf;
	public final static int emoji_u1f517 = 0x7f0802c0;
	public final static int emoji_u1f518 = 0x7f0802c1;
	public final static int emoji_u1f519 = 0x7f0802c2;
	public final static int emoji_u1f51a = 0x7f0802c3;
	public final static int emoji_u1f51b = 0x7f0802c4;
	public final static int emoji_u1f51c = 0x7f0802c5;
	public final static int emoji_u1f51d = 0x7f0802c6;
	public final static int emoji_u1f51e = 0x7f0802c7;
	public final static int emoji_u1f51f = 0x7f0802c8;
	public final static int emoji_u1f520 = 0x7f0802c9;
	public final static int emoji_u1f521 = 0x7f0802ca;
	public final static int emoji_u1f522 = 0x7f0802cb;
	public final static int emoji_u1f523 = 0x7f0802cc;
	public final static int emoji_u1f524 = 0x7f0802cd;
	public final static int emoji_u1f525 = 0x7f0802ce;
	public final static int emoji_u1f526 = 0x7f0802cf;
	public final static int emoji_u1f527 = 0x7f0802d0;
	public final static int emoji_u1f528 = 0x7f0802d1;
	public final static int emoji_u1f529 = 0x7f0802d2;
	public final static int emoji_u1f52a = 0x7f0802d3;
	public final static int emoji_u1f52b = 0x7f0802d4;
	public final static int emoji_u1f52c = 0x7f0802d5;
	public final static int emoji_u1f52d = 0x7f0802d6;
	public final static int emoji_u1f52e = 0x7f0802d7;
	public final static int emoji_u1f52f = 0x7f0802d8;
	public final static int emoji_u1f530 = 0x7f0802d9;
	public final static int emoji_u1f531 = 0x7f0802da;
	public final static int emoji_u1f532 = 0x7f0802db;
	public final static int emoji_u1f533 = 0x7f0802dc;
	public final static int emoji_u1f534 = 0x7f0802dd;
	public final static int emoji_u1f535 = 0x7f0802de;
	public final static int emoji_u1f536 = 0x7f0802df;
	public final static int emoji_u1f537 = 0x7f0802e0;
	public final static int emoji_u1f538 = 0x7f0802e1;
	public final static int emoji_u1f539 = 0x7f0802e2;
	public final static int emoji_u1f53a = 0x7f0802e3;
	public final static int emoji_u1f53b = 0x7f0802e4;
	public final static int emoji_u1f53c = 0x7f0802e5;
	public final static int emoji_u1f53d = 0x7f0802e6;
	/**
	 * The suffix leaps by 0x13, from 1f53d to 1f550, but the value moves only from 0x7f0802e6 to
	 * 0x7f0802e7. The 24 names 1f550 to 1f567 map to the 24 values 0x7f0802e7 to 0x7f0802fe.
	 */
	public final static int emoji_u1f550 = 0x7f0802e7;
	public final static int emoji_u1f551 = 0x7f0802e8;
	public final static int emoji_u1f552 = 0x7f0802e9;
	public final static int emoji_u1f553 = 0x7f0802ea;
	public final static int emoji_u1f554 = 0x7f0802eb;
	public final static int emoji_u1f555 = 0x7f0802ec;
	public final static int emoji_u1f556 = 0x7f0802ed;
	public final static int emoji_u1f557 = 0x7f0802ee;
	public final static int emoji_u1f558 = 0x7f0802ef;
	public final static int emoji_u1f559 = 0x7f0802f0;
	public final static int emoji_u1f55a = 0x7f0802f1;
	public final static int emoji_u1f55b = 0x7f0802f2;
	public final static int emoji_u1f55c = 0x7f0802f3;
	public final static int emoji_u1f55d = 0x7f0802f4;
	public final static int emoji_u1f55e = 0x7f0802f5;
	public final static int emoji_u1f55f = 0x7f0802f6;
	public final static int emoji_u1f560 = 0x7f0802f7;
	public final static int emoji_u1f561 = 0x7f0802f8;
	public final static int emoji_u1f562 = 0x7f0802f9;
	public final static int emoji_u1f563 = 0x7f0802fa;
	public final static int emoji_u1f564 = 0x7f0802fb;
	public final static int emoji_u1f565 = 0x7f0802fc;
	public final static int emoji_u1f566 = 0x7f0802fd;
	public final static int emoji_u1f567 = 0x7f0802fe;
	/**
	 * The suffix jumps from 1f567 to 1f5fb, and the value moves from 0x7f0802fe to 0x7f0802ff.
	 */
	public final static int emoji_u1f5fb = 0x7f0802ff;
	public final static int emoji_u1f5fc = 0x7f080300;
	public final static int emoji_u1f5fd = 0x7f080301;
	public final static int emoji_u1f5fe = 0x7f080302;
	public final static int emoji_u1f5ff = 0x7f080303;
	/**
	 * A block of 65 fields starts here, suffixes 1f600 to 1f640. They map one to one onto
	 * 0x7f080304 to 0x7f080344, since 0x344 - 0x304 = 0x40 = 64 steps.
	 */
	public final static int emoji_u1f600 = 0x7f080304;
	public final static int emoji_u1f601 = 0x7f080305;
	public final static int emoji_u1f602 = 0x7f080306;
	public final static int emoji_u1f603 = 0x7f080307;
	public final static int emoji_u1f604 = 0x7f080308;
	public final static int emoji_u1f605 = 0x7f080309;
	public final static int emoji_u1f606 = 0x7f08030a;
	public final static int emoji_u1f607 = 0x7f08030b;
	public final static int emoji_u1f608 = 0x7f08030c;
	public final static int emoji_u1f609 = 0x7f08030d;
	public final static int emoji_u1f60a = 0x7f08030e;
	public final static int emoji_u1f60b = 0x7f08030f;
	public final static int emoji_u1f60c = 0x7f080310;
	public final static int emoji_u1f60d = 0x7f080311;
	public final static int emoji_u1f60e = 0x7f080312;
	public final static int emoji_u1f60f = 0x7f080313;
	public final static int emoji_u1f610 = 0x7f080314;
	public final static int emoji_u1f611 = 0x7f080315;
	public final static int emoji_u1f612 = 0x7f080316;
	public final static int emoji_u1f613 = 0x7f080317;
	public final static int emoji_u1f614 = 0x7f080318;
	public final static int emoji_u1f615 = 0x7f080319;
	public final static int emoji_u1f616 = 0x7f08031a;
	public final static int emoji_u1f617 = 0x7f08031b;
	public final static int emoji_u1f618 = 0x7f08031c;
	public final static int emoji_u1f619 = 0x7f08031d;
	public final static int emoji_u1f61a = 0x7f08031e;
	public final static int emoji_u1f61b = 0x7f08031f;
	public final static int emoji_u1f61c = 0x7f080320;
	public final static int emoji_u1f61d = 0x7f080321;
	public final static int emoji_u1f61e = 0x7f080322;
	public final static int emoji_u1f61f = 0x7f080323;
	public final static int emoji_u1f620 = 0x7f080324;
	public final static int emoji_u1f621 = 0x7f080325;
	public final static int emoji_u1f622 = 0x7f080326;
	public final static int emoji_u1f623 = 0x7f080327;
	public final static int emoji_u1f624 = 0x7f080328;
	public final static int emoji_u1f625 = 0x7f080329;
	public final static int emoji_u1f626 = 0x7f08032a;
	public final static int emoji_u1f627 = 0x7f08032b;
	public final static int emoji_u1f628 = 0x7f08032c;
	public final static int emoji_u1f629 = 0x7f08032d;
	public final static int emoji_u1f62a = 0x7f08032e;
	public final static int emoji_u1f62b = 0x7f08032f;
	public final static int emoji_u1f62c = 0x7f080330;
	public final static int emoji_u1f62d = 0x7f080331;
	public final static int emoji_u1f62e = 0x7f080332;
	public final static int emoji_u1f62f = 0x7f080333;
	public final static int emoji_u1f630 = 0x7f080334;
	public final static int emoji_u1f631 = 0x7f080335;
	public final static int emoji_u1f632 = 0x7f080336;
	public final static int emoji_u1f633 = 0x7f080337;
	public final static int emoji_u1f634 = 0x7f080338;
	public final static int emoji_u1f635 = 0x7f080339;
	public final static int emoji_u1f636 = 0x7f08033a;
	public final static int emoji_u1f637 = 0x7f08033b;
	public final static int emoji_u1f638 = 0x7f08033c;
	public final static int emoji_u1f639 = 0x7f08033d;
	public final static int emoji_u1f63a = 0x7f08033e;
	public final static int emoji_u1f63b = 0x7f08033f;
	public final static int emoji_u1f63c = 0x7f080340;
	public final static int emoji_u1f63d = 0x7f080341;
	public final static int emoji_u1f63e = 0x7f080342;
	public final static int emoji_u1f63f = 0x7f080343;
	public final static int emoji_u1f640 = 0x7f080344;
	/**
	 * Four suffixes are skipped by name, from 1f640 to 1f645, yet the value is 0x7f080345, one
	 * above 0x7f080344.
	 */
	public final static int emoji_u1f645 = 0x7f080345;
	public final static int emoji_u1f646 = 0x7f080346;
	public final static int emoji_u1f647 = 0x7f080347;
	public final static int emoji_u1f648 = 0x7f080348;
	public final static int emoji_u1f649 = 0x7f080349;
	public final static int emoji_u1f64a = 0x7f08034a;
	public final static int emoji_u1f64b = 0x7f08034b;
	public final static int emoji_u1f64c = 0x7f08034c;
	public final static int emoji_u1f64d = 0x7f08034d;
	public final static int emoji_u1f64e = 0x7f08034e;
	public final static int emoji_u1f64f = 0x7f08034f;
	/**
	 * The 70 fields from suffix 1f680 to 1f6c5 occupy 0x7f080350 to 0x7f080395. Both ranges span
	 * 0x45 steps, so within this block value minus 0x7f080350 equals suffix minus 1f680.
	 */
	public final static int emoji_u1f680 = 0x7f080350;
	public final static int emoji_u1f681 = 0x7f080351;
	public final static int emoji_u1f682 = 0x7f080352;
	public final static int emoji_u1f683 = 0x7f080353;
	public final static int emoji_u1f684 = 0x7f080354;
	public final static int emoji_u1f685 = 0x7f080355;
	public final static int emoji_u1f686 = 0x7f080356;
	public final static int emoji_u1f687 = 0x7f080357;
	public final static int emoji_u1f688 = 0x7f080358;
	public final static int emoji_u1f689 = 0x7f080359;
	public final static int emoji_u1f68a = 0x7f08035a;
	public final static int emoji_u1f68b = 0x7f08035b;
	public final static int emoji_u1f68c = 0x7f08035c;
	public final static int emoji_u1f68d = 0x7f08035d;
	public final static int emoji_u1f68e = 0x7f08035e;
	public final static int emoji_u1f68f = 0x7f08035f;
	public final static int emoji_u1f690 = 0x7f080360;
	public final static int emoji_u1f691 = 0x7f080361;
	public final static int emoji_u1f692 = 0x7f080362;
	public final static int emoji_u1f693 = 0x7f080363;
	public final static int emoji_u1f694 = 0x7f080364;
	public final static int emoji_u1f695 = 0x7f080365;
	public final static int emoji_u1f696 = 0x7f080366;
	public final static int emoji_u1f697 = 0x7f080367;
	public final static int emoji_u1f698 = 0x7f080368;
	public final static int emoji_u1f699 = 0x7f080369;
	public final static int emoji_u1f69a = 0x7f08036a;
	public final static int emoji_u1f69b = 0x7f08036b;
	public final static int emoji_u1f69c = 0x7f08036c;
	public final static int emoji_u1f69d = 0x7f08036d;
	public final static int emoji_u1f69e = 0x7f08036e;
	public final static int emoji_u1f69f = 0x7f08036f;
	public final static int emoji_u1f6a0 = 0x7f080370;
	public final static int emoji_u1f6a1 = 0x7f080371;
	public final static int emoji_u1f6a2 = 0x7f080372;
	public final static int emoji_u1f6a3 = 0x7f080373;
	public final static int emoji_u1f6a4 = 0x7f080374;
	public final static int emoji_u1f6a5 = 0x7f080375;
	public final static int emoji_u1f6a6 = 0x7f080376;
	public final static int emoji_u1f6a7 = 0x7f080377;
	public final static int emoji_u1f6a8 = 0x7f080378;
	public final static int emoji_u1f6a9 = 0x7f080379;
	public final static int emoji_u1f6aa = 0x7f08037a;
	public final static int emoji_u1f6ab = 0x7f08037b;
	public final static int emoji_u1f6ac = 0x7f08037c;
	public final static int emoji_u1f6ad = 0x7f08037d;
	public final static int emoji_u1f6ae = 0x7f08037e;
	public final static int emoji_u1f6af = 0x7f08037f;
	public final static int emoji_u1f6b0 = 0x7f080380;
	public final static int emoji_u1f6b1 = 0x7f080381;
	public final static int emoji_u1f6b2 = 0x7f080382;
	public final static int emoji_u1f6b3 = 0x7f080383;
	public final static int emoji_u1f6b4 = 0x7f080384;
	public final static int emoji_u1f6b5 = 0x7f080385;
	public final static int emoji_u1f6b6 = 0x7f080386;
	public final static int emoji_u1f6b7 = 0x7f080387;
	public final static int emoji_u1f6b8 = 0x7f080388;
	public final static int emoji_u1f6b9 = 0x7f080389;
	public final static int emoji_u1f6ba = 0x7f08038a;
	public final static int emoji_u1f6bb = 0x7f08038b;
	public final static int emoji_u1f6bc = 0x7f08038c;
	public final static int emoji_u1f6bd = 0x7f08038d;
	public final static int emoji_u1f6be = 0x7f08038e;
	public final static int emoji_u1f6bf = 0x7f08038f;
	public final static int emoji_u1f6c0 = 0x7f080390;
	public final static int emoji_u1f6c1 = 0x7f080391;
	public final static int emoji_u1f6c2 = 0x7f080392;
	public final static int emoji_u1f6c3 = 0x7f080393;
	public final static int emoji_u1f6c4 = 0x7f080394;
	public final static int emoji_u1f6c5 = 0x7f080395;
	/**
	 * The first four-digit suffix appears here, after the five-digit ones. It sorts after
	 * emoji_u1f6c5 because the character 2 follows 1 in string order. Its value 0x7f080396
	 * continues directly from 0x7f080395.
	 */
	public final static int emoji_u2002 = 0x7f080396;
	public final static int emoji_u2003 = 0x7f080397;
	public final static int emoji_u2005 = 0x7f080398;
	public final static int emoji_u203c = 0x7f080399;
	public final static int emoji_u2049 = 0x7f08039a;
	/**
	 * This name sorts after emoji_u2049 because the characters 20e3 compare above 2049 at the
	 * third character, e against 4. The value 0x7f08039b follows from that position.
	 */
	public final static int emoji_u20e3 = 0x7f08039b;
	public final static int emoji_u2122 = 0x7f08039c;
	public final static int emoji_u2139 = 0x7f08039d;
	public final static int emoji_u2194 = 0x7f08039e;
	public final static int emoji_u2195 = 0x7f08039f;
	public final static int emoji_u2196 = 0x7f0803a0;
	public final static int emoji_u2197 = 0x7f0803a1;
	public final static int emoji_u2198 = 0x7f0803a2;
	public final static int emoji_u2199 = 0x7f0803a3;
	public final static int emoji_u21a9 = 0x7f0803a4;
	public final static int emoji_u21aa = 0x7f0803a5;
	/**
	 * The suffixes starting with 23 come after the 21 group here, and the value continues with
	 * 0x7f0803a6 after 0x7f0803a5. The length of the preceding run has no effect on this field
	 * beyond the count it contributes.
	 */
	public final static int emoji_u231a = 0x7f0803a6;
	public final static int emoji_u231b = 0x7f0803a7;
	public final static int emoji_u23e9 = 0x7f0803a8;
	public final static int emoji_u23ea = 0x7f0803a9;
	public final static int emoji_u23eb = 0x7f0803aa;
	public final static int emoji_u23ec = 0x7f0803ab;
	public final static int emoji_u23f0 = 0x7f0803ac;
	public final static int emoji_u23f3 = 0x7f0803ad;
	public final static int emoji_u24c2 = 0x7f0803ae;
	public final static int emoji_u25aa = 0x7f0803af;
	public final static int emoji_u25ab = 0x7f0803b0;
	public final static int emoji_u25b6 = 0x7f0803b1;
	public final static int emoji_u25c0 = 0x7f0803b2;
	public final static int emoji_u25fb = 0x7f0803b3;
	public final static int emoji_u25fc = 0x7f0803b4;
	public final static int emoji_u25fd = 0x7f0803b5;
	public final static int emoji_u25fe = 0x7f0803b6;
	/**
	 * The field at 0x7f0803b7 begins the names starting with 26. From here up to emoji_u26fd the
	 * values rise by one per field, whatever the distance between suffixes.
	 */
	public final static int emoji_u2600 = 0x7f0803b7;
	public final static int emoji_u2601 = 0x7f0803b8;
	public final static int emoji_u260e = 0x7f0803b9;
	public final static int emoji_u2611 = 0x7f0803ba;
	public final static int emoji_u2614 = 0x7f0803bb;
	public final static int emoji_u2615 = 0x7f0803bc;
	public final static int emoji_u261d = 0x7f0803bd;
	public final static int emoji_u263a = 0x7f0803be;
	/**
	 * Twelve names, suffixes 2648 to 2653, take the twelve values 0x7f0803bf to 0x7f0803ca, one
	 * per field.
	 */
	public final static int emoji_u2648 = 0x7f0803bf;
	public final static int emoji_u2649 = 0x7f0803c0;
	public final static int emoji_u264a = 0x7f0803c1;
	public final static int emoji_u264b = 0x7f0803c2;
	public final static int emoji_u264c = 0x7f0803c3;
	public final static int emoji_u264d = 0x7f0803c4;
	public final static int emoji_u264e = 0x7f0803c5;
	public final static int emoji_u264f = 0x7f0803c6;
	public final static int emoji_u2650 = 0x7f0803c7;
	public final static int emoji_u2651 = 0x7f0803c8;
	public final static int emoji_u2652 = 0x7f0803c9;
	public final static int emoji_u2653 = 0x7f0803ca;
	public final static int emoji_u2660 = 0x7f0803cb;
	public final static int emoji_u2663 = 0x7f0803cc;
	public final static int emoji_u2665 = 0x7f0803cd;
	public final static int emoji_u2666 = 0x7f0803ce;
	public final static int emoji_u2668 = 0x7f0803cf;
	public final static int emoji_u267b = 0x7f0803d0;
	public final static int emoji_u267f = 0x7f0803d1;
	public final static int emoji_u2693 = 0x7f0803d2;
	public final static int emoji_u26a0 = 0x7f0803d3;
	public final static int emoji_u26a1 = 0x7f0803d4;
	public final static int emoji_u26aa = 0x7f0803d5;
	public final static int emoji_u26ab = 0x7f0803d6;
	public final static int emoji_u26bd = 0x7f0803d7;
	public final static int emoji_u26be = 0x7f0803d8;
	public final static int emoji_u26c4 = 0x7f0803d9;
	public final static int emoji_u26c5 = 0x7f0803da;
	public final static int emoji_u26ce = 0x7f0803db;
	public final static int emoji_u26d4 = 0x7f0803dc;
	public final static int emoji_u26ea = 0x7f0803dd;
	public final static int emoji_u26f2 = 0x7f0803de;
	public final static int emoji_u26f3 = 0x7f0803df;
	public final static int emoji_u26f5 = 0x7f0803e0;
	public final static int emoji_u26fa = 0x7f0803e1;
	public final static int emoji_u26fd = 0x7f0803e2;
	/**
	 * The names starting with 27 begin here at 0x7f0803e3, right after emoji_u26fd at 0x7f0803e2.
	 */
	public final static int emoji_u2702 = 0x7f0803e3;
	public final static int emoji_u2705 = 0x7f0803e4;
	public final static int emoji_u2708 = 0x7f0803e5;
	public final static int emoji_u2709 = 0x7f0803e6;
	public final static int emoji_u270a = 0x7f0803e7;
	public final static int emoji_u270b = 0x7f0803e8;
	public final static int emoji_u270c = 0x7f0803e9;
	public final static int emoji_u270f = 0x7f0803ea;
	public final static int emoji_u2712 = 0x7f0803eb;
	public final static int emoji_u2714 = 0x7f0803ec;
	public final static int emoji_u2716 = 0x7f0803ed;
	public final static int emoji_u2728 = 0x7f0803ee;
	public final static int emoji_u2733 = 0x7f0803ef;
	public final static int emoji_u2734 = 0x7f0803f0;
	public final static int emoji_u2744 = 0x7f0803f1;
	public final static int emoji_u2747 = 0x7f0803f2;
	public final static int emoji_u274c = 0x7f0803f3;
	public final static int emoji_u274e = 0x7f0803f4;
	public final static int emoji_u2753 = 0x7f0803f5;
	public final static int emoji_u2754 = 0x7f0803f6;
	public final static int emoji_u2755 = 0x7f0803f7;
	public final static int emoji_u2757 = 0x7f0803f8;
	public final static int emoji_u2762 = 0x7f0803f9;
	public final static int emoji_u2764 = 0x7f0803fa;
	public final static int emoji_u2795 = 0x7f0803fb;
	public final static int emoji_u2796 = 0x7f0803fc;
	public final static int emoji_u2797 = 0x7f0803fd;
	public final static int emoji_u27a1 = 0x7f0803fe;
	public final static int emoji_u27b0 = 0x7f0803ff;
	public final static int emoji_u27bf = 0x7f080400;
	/**
	 * This field at 0x7f080401 starts the short stretch of suffixes beginning 29 and 2b. It is one
	 * above emoji_u27bf at 0x7f080400.
	 */
	public final static int emoji_u2934 = 0x7f080401;
	public final static int emoji_u2935 = 0x7f080402;
	public final static int emoji_u2b05 = 0x7f080403;
	public final static int emoji_u2b06 = 0x7f080404;
	public final static int emoji_u2b07 = 0x7f080405;
	public final static int emoji_u2b1b = 0x7f080406;
	public final static int emoji_u2b1c = 0x7f080407;
	public final static int emoji_u2b50 = 0x7f080408;
	public final static int emoji_u2b55 = 0x7f080409;
	/**
	 * Suffixes starting with 3 follow the 2b group in string order. Four such fields take
	 * 0x7f08040a to 0x7f08040d.
	 */
	public final static int emoji_u3030 = 0x7f08040a;
	public final static int emoji_u303d = 0x7f08040b;
	public final static int emoji_u3297 = 0x7f08040c;
	public final static int emoji_u3299 = 0x7f08040d;
	/**
	 * This field sorts after emoji_u3299 because f follows 3 in string order. Its value is
	 * 0x7f08040e, one above 0x7f08040d. The ten names ufe4e5 through ufe4ee take 0x7f08040e to
	 * 0x7f080417.
	 */
	public final static int emoji_ufe4e5 = 0x7f08040e;
	public final static int emoji_ufe4e6 = 0x7f08040f;
	public final static int emoji_ufe4e7 = 0x7f080410;
	public final static int emoji_ufe4e8 = 0x7f080411;
	public final static int emoji_ufe4e9 = 0x7f080412;
	public final static int emoji_ufe4ea = 0x7f080413;
	public final static int emoji_ufe4eb = 0x7f080414;
	public final static int emoji_ufe4ec = 0x7f080415;
	public final static int emoji_ufe4ed = 0x7f080416;
	public final static int emoji_ufe4ee = 0x7f080417;
	/**
	 * The suffix moves from fe4ee to fe82c while the value steps from 0x7f080417 to 0x7f080418.
	 * The next field skips the name fe82d but still takes 0x7f080419.
	 */
	public final static int emoji_ufe82c = 0x7f080418;
	public final static int emoji_ufe82e = 0x7f080419;
	public final static int emoji_ufe82f = 0x7f08041a;
	public final static int emoji_ufe830 = 0x7f08041b;
	public final static int emoji_ufe831 = 0x7f08041c;
	public final static int emoji_ufe832 = 0x7f08041d;
	public final static int emoji_ufe833 = 0x7f08041e;
	public final static int emoji_ufe834 = 0x7f08041f;
	public final static int emoji_ufe835 = 0x7f080420;
	public final static int emoji_ufe836 = 0x7f080421;
	/**
	 * This is the last emoji_u field and the end of the unbroken run, at 0x7f080422. The next
	 * value, on ic_emoji_dark, is 0x7f080498. The 117 numbers in between (0x498 - 0x422 - 1) are
	 * taken by no field in this class.
	 */
	public final static int emoji_ufe837 = 0x7f080422;
	/**
	 * The 20 ic_emoji fields from here through ic_emoji_symbols_light_normal are consecutive, from
	 * 0x7f080498 to 0x7f0804ab. That is 0x13 steps for 20 fields.
	 */
	public final static int ic_emoji_dark = 0x7f080498;
	public final static int ic_emoji_light = 0x7f080499;
	/**
	 * This field opens a repeating group of three: a base name, then _activated, then _normal, on
	 * three consecutive values (0x7f08049a, 0x7f08049b, 0x7f08049c). The same triple shape repeats
	 * for objects, people, places, recent and symbols. Because _activated sorts before _normal,
	 * the activated value is always the lower of the two in each triple.
	 */
	public final static int ic_emoji_nature_light = 0x7f08049a;
	public final static int ic_emoji_nature_light_activated = 0x7f08049b;
	public final static int ic_emoji_nature_light_normal = 0x7f08049c;
	public final static int ic_emoji_objects_light = 0x7f08049d;
	public final static int ic_emoji_objects_light_activated = 0x7f08049e;
	public final static int ic_emoji_objects_light_normal = 0x7f08049f;
	/**
	 * This triple follows the same base, _activated, _normal pattern at 0x7f0804a0, 0x7f0804a1 and
	 * 0x7f0804a2. It sits between objects and places because p-e sorts before p-l.
	 */
	public final static int ic_emoji_people_light = 0x7f0804a0;
	public final static int ic_emoji_people_light_activated = 0x7f0804a1;
	public final static int ic_emoji_people_light_normal = 0x7f0804a2;
	public final static int ic_emoji_places_light = 0x7f0804a3;
	public final static int ic_emoji_places_light_activated = 0x7f0804a4;
	public final static int ic_emoji_places_light_normal = 0x7f0804a5;
	/**
	 * The recent triple holds 0x7f0804a6, 0x7f0804a7 and 0x7f0804a8. Only the symbols triple lies
	 * above it within the ic_emoji block.
	 */
	public final static int ic_emoji_recent_light = 0x7f0804a6;
	public final static int ic_emoji_recent_light_activated = 0x7f0804a7;
	public final static int ic_emoji_recent_light_normal = 0x7f0804a8;
	/**
	 * The last ic_emoji triple ends at 0x7f0804ab with the _normal variant. After it the values
	 * jump to 0x7f0804be, so 18 numbers in between belong to no field here.
	 */
	public final static int ic_emoji_symbols_light = 0x7f0804a9;
	public final static int ic_emoji_symbols_light_activated = 0x7f0804aa;
	public final static int ic_emoji_symbols_light_normal = 0x7f0804ab;
	/**
	 * ic_ime_dark and ic_ime_light take 0x7f0804be and 0x7f0804bf. They sort after every ic_emoji
	 * name because the i in ime follows the e in emoji.
	 */
	public final static int ic_ime_dark = 0x7f0804be;
	public final static int ic_ime_light = 0x7f0804bf;
	/**
	 * This field holds 0x7f0804c2, three above ic_ime_light. The two values 0x7f0804c0 and
	 * 0x7f0804c1 belong to no field here.
	 */
	public final static int ic_launcher = 0x7f0804c2;
	/**
	 * This field holds 0x7f0804cb, nine above ic_launcher, and is the last ic_ name. The next
	 * value, 0x7f080533, is 0x68 = 104 higher.
	 */
	public final static int ic_no_emoji_history_light = 0x7f0804cb;
	/**
	 * This field holds 0x7f080533 and the next one holds 0x7f080535. This is the only place where
	 * a one-number jump splits otherwise neighbouring notification values, and neither ascending
	 * order nor uniqueness is affected.
	 */
	public final static int notification_action_background = 0x7f080533;
	/**
	 * From this field through notify_panel_notification_icon_bg, eleven fields take 0x7f080535 to
	 * 0x7f08053f with no breaks. The sort puts the plain name before its _low and _normal forms,
	 * because a shorter name that is a prefix of another sorts first.
	 */
	public final static int notification_bg = 0x7f080535;
	/**
	 * The _low prefix sorts before _normal, so the low group takes 0x7f080536 to 0x7f080538. The
	 * normal group follows at 0x7f080539 and 0x7f08053a, each group listing its base name before
	 * its _normal and _pressed forms.
	 */
	public final static int notification_bg_low = 0x7f080536;
	public final static int notification_bg_low_normal = 0x7f080537;
	public final static int notification_bg_low_pressed = 0x7f080538;
	public final static int notification_bg_normal = 0x7f080539;
	public final static int notification_bg_normal_pressed = 0x7f08053a;
	/**
	 * This field sorts after the bg fields because icon compares above bg at the first letter
	 * after notification_. That gives it 0x7f08053b, followed by the template and tile fields.
	 */
	public final static int notification_icon_background = 0x7f08053b;
	public final static int notification_template_icon_bg = 0x7f08053c;
	public final static int notification_template_icon_low_bg = 0x7f08053d;
	public final static int notification_tile_bg = 0x7f08053e;
	/**
	 * This name sorts last among the notif names because y follows i at the fifth character, which
	 * places it at 0x7f08053f.
	 */
	public final static int notify_panel_notification_icon_bg = 0x7f08053f;
	/**
	 * This field holds 0x7f080566, 0x27 = 39 above notify_panel_notification_icon_bg, and is the
	 * only person_ name in the table.
	 */
	public final static int person_image_empty = 0x7f080566;
	/**
	 * This field holds 0x7f080589, 0x23 = 35 above person_image_empty. It and the three tab fields
	 * after it take the final four consecutive values, 0x7f080589 to 0x7f08058c.
	 */
	public final static int sym_keyboard_delete_holo = 0x7f080589;
	/**
	 * The tab triple follows the same order as the ic_emoji triples: base, then _normal, then
	 * _pressed, because n sorts before p. Its values are 0x7f08058a, 0x7f08058b and 0x7f08058c.
	 */
	public final static int tab_btn_bg = 0x7f08058a;
	public final static int tab_btn_bg_normal = 0x7f08058b;
	/**
	 * This is the highest value in the table, 0x7f08058c. Every value lies below 0x80000000, so
	 * each hex literal fits an int as a positive number; a literal at or above 0x80000000 would
	 * still compile but read as a negative int. As the table stands, each field's value is above
	 * every earlier one and below every later one.
	 */
	public final static int tab_btn_bg_pressed = 0x7f08058c;
}
