/*
 * Runs a fixed, branch-free network of hundreds of two-input bitwise gates (AND, AND with a
 * complement, OR and XOR) over the numbered slice fields of a CipherState and writes the results
 * back into those fields. Every operator works on each bit position on its own, so each bit lane
 * of the fields passes through the same boolean circuit independently and in parallel. The step
 * keeps only the CipherState reference it was built with, so the object is shared with its
 * creator: values left in the fields by other code or by an earlier call are the circuit's inputs,
 * and its results stay there for later readers. Many fields double as scratch space and are
 * overwritten between uses, so the statements depend on running in exactly this order.
 */
package unnamed;

/**
 * Keeps no data of its own besides the CipherState reference, so two instances built on the same
 * CipherState act on the same fields and the step's effect shows only through that object.
 */
final class BitslicedCipherStep implements BlockTransform
{
	/**
	 * Assigned only by the constructor; permute rewrites fields of the referenced object on every
	 * call instead of replacing the reference, so each call starts from whatever the previous
	 * call, or other code sharing the object, left behind.
	 */
	private CipherState state;
	
	/**
	 * Keeps the argument as given, without copying it. A null argument is not rejected here; it
	 * would only surface as a NullPointerException at the first field access in permute.
	 */
	BitslicedCipherStep(CipherState cipherState) {
		state = cipherState;
	}
	
	/**
	 * The effect of permute is the new contents of the state fields. Each statement reads the
	 * latest value of its fields, so statements cannot be reordered, merged or split across calls
	 * without changing the outcome, and two calls run the whole network twice, the second over the
	 * first call's results.
	 */
	@Override
	final public void permute(byte[] src, byte[] dst) {
		

        // a & ~b keeps the bits of a that are clear in b, e.g. 1100 & ~1010 = 0100. The chain
        // built in slice67 from the entry values of slice34, slice139, slice105 and slice69 is
        // folded into slice64 and then slice45; slice67 and slice64 are both overwritten a few
        // lines down before anything reads them, so this result travels on only through slice45,
        // which is not read again until the gates built around slice29.
        state.slice67=state.slice67 & ~ state.slice34; state.slice67= state.slice139 ^ state.slice67; state.slice67= state.slice105 |  state.slice67; state.slice67= state.slice69 ^ state.slice67; state.slice64= state.slice67 ^ state.slice64; state.slice45= state.slice64 ^ state.slice45;
         // Same pattern: slice114 collects four steps, is XORed into slice96 and masked by
         // slice10, and the next line folds slice141 ^ slice96 into slice43. Where a bit of
         // slice10 is 0 the mask clears the chain, so slice43 is XORed with slice141 alone at that
         // position. slice114 and slice96 are rewritten two lines down, leaving slice43 as the
         // only carrier.
         state.slice114= state.slice2 |  state.slice114; state.slice114= state.slice94 ^ state.slice114; state.slice114= state.slice114 |  state.slice34; state.slice114= state.slice152 ^ state.slice114; state.slice96= state.slice114 ^ state.slice96; state.slice96= state.slice10 &  state.slice96;
         // slice30 is XORed in place with slice116 ^ slice78, both still entry values, and only
         // then is slice78 reused as slice30 & slice0. Every read of slice30 until its second
         // update, after the slice63 gates, sees this value, so this update must stay ahead of the
         // gates below.
         state.slice96= state.slice141 ^ state.slice96; state.slice43= state.slice96 ^ state.slice43; state.slice78= state.slice116 ^ state.slice78; state.slice30= state.slice78 ^ state.slice30; state.slice78= state.slice30 &  state.slice0;
         // slice96 and slice141 both start as slice62 & slice78. slice141 then becomes slice54 &
         // ~that: with slice62 = 1111, slice78 = 0011 and slice54 = 0101, slice62 & slice78 = 0011
         // and slice141 = 0101 & 1100 = 0100.
         state.slice116= state.slice62 & ~ state.slice78; state.slice96= state.slice62 &  state.slice78; state.slice141= state.slice62 &  state.slice78; state.slice141= state.slice54 & ~ state.slice141; state.slice114= state.slice54 &  state.slice78;
         // slice152 first holds slice0 & ~slice78, which equals slice0 & ~slice30 because slice78
         // is slice30 & slice0 here: slice0 = 1100 and slice30 = 1010 give slice78 = 1000 and
         // slice152 = 0100. slice94, slice64 and slice67 read this version; the next line replaces
         // slice152 with slice62 & ~slice152, so which version a gate sees depends on which side
         // of that reassignment it sits.
         state.slice152= state.slice0 & ~ state.slice78; state.slice94= state.slice62 & ~ state.slice152; state.slice64= state.slice62 & ~ state.slice152; state.slice64= state.slice30 ^ state.slice64; state.slice67= state.slice62 & ~ state.slice152;
         state.slice67= state.slice78 ^ state.slice67; state.slice67= state.slice67 |  state.slice54; state.slice152= state.slice62 & ~ state.slice152; state.slice69= state.slice30 |  state.slice160; state.slice69= state.slice163 ^ state.slice69;
         // Where a bit of slice6 is 1, the & ~slice6 clears the whole slice108/slice38/slice163
         // term, so on the next line slice139 takes just the slice69 bit at that position; where
         // slice6 is 0 that term is XORed in.
         state.slice69= state.slice69 ^ state.slice38; state.slice139= state.slice108 & ~ state.slice30; state.slice139= state.slice139 &  state.slice38; state.slice139= state.slice163 ^ state.slice139; state.slice139= state.slice139 & ~ state.slice6;
         state.slice139= state.slice69 ^ state.slice139; state.slice69= state.slice160 & ~ state.slice30; state.slice69= state.slice59 ^ state.slice69; state.slice69= state.slice69 &  state.slice38; state.slice97= state.slice30 |  state.slice0;
         // slice97 ^ (slice62 & ~slice97) is the same as slice97 | slice62, since the two operands
         // share no set bits: slice97 = 1100 and slice62 = 1010 give 0010 ^ 1100 = 1110. slice87
         // therefore keeps slice54 only where both slice30 | slice0 and slice62 are 0.
         state.slice87= state.slice62 & ~ state.slice97; state.slice87= state.slice97 ^ state.slice87; state.slice87= state.slice54 & ~ state.slice87; state.slice111= state.slice62 &  state.slice97; state.slice111= state.slice30 ^ state.slice111;
         // slice97 still holds slice30 | slice0 here and is read by slice162 and slice116; the
         // next line reuses it as slice116 ^ slice54, so every gate that needs the OR must come
         // before that reassignment.
         state.slice114= state.slice111 ^ state.slice114; state.slice114= state.slice38 |  state.slice114; state.slice111= state.slice54 &  state.slice111; state.slice162= state.slice97 |  state.slice54; state.slice116= state.slice97 ^ state.slice116;
         // slice18 = slice30 & ~slice0 is the counterpart of slice78 (slice30 & slice0). slice152
         // is XORed with it, masked by ~slice54 and then XORed with slice153, which nothing
         // earlier in this call has written, so slice153's entry value enters here.
         state.slice97= state.slice116 ^ state.slice54; state.slice18= state.slice30 & ~ state.slice0; state.slice152= state.slice18 ^ state.slice152; state.slice152= state.slice152 & ~ state.slice54; state.slice152= state.slice153 ^ state.slice152;
         state.slice130= state.slice18 ^ state.slice62; state.slice111= state.slice130 ^ state.slice111; state.slice130= state.slice18 & ~ state.slice54; state.slice130= state.slice116 ^ state.slice130; state.slice130= state.slice38 |  state.slice130;
         state.slice96= state.slice18 ^ state.slice96; state.slice116= state.slice62 &  state.slice18; state.slice116= state.slice78 ^ state.slice116; state.slice116= state.slice54 & ~ state.slice116; state.slice116= state.slice96 ^ state.slice116;
         // slice97 is now reused a third time, as slice30 ^ slice0. With slice30 = 1100, slice0 =
         // 1010 and slice62 = 1111, slice18 is 0100 after the mask, slice97 is 0110 and the XOR
         // leaves slice18 = 0010.
         state.slice116= state.slice116 & ~ state.slice38; state.slice116= state.slice97 ^ state.slice116; state.slice18= state.slice62 &  state.slice18; state.slice97= state.slice30 ^ state.slice0; state.slice18= state.slice97 ^ state.slice18;
         state.slice67= state.slice18 ^ state.slice67; state.slice67= state.slice67 & ~ state.slice38; state.slice96= state.slice62 &  state.slice97; state.slice96= state.slice78 ^ state.slice96; state.slice99= state.slice62 & ~ state.slice97;
         // slice60 ^ (slice60 & ~slice30) equals slice60 & slice30: slice60 = 1100 and slice30 =
         // 1010 give 1100 ^ 0100 = 1000. The result is masked by slice38 and XORed with slice30 to
         // set up a select on the next line.
         state.slice99= state.slice78 ^ state.slice99; state.slice78= state.slice60 & ~ state.slice30; state.slice78= state.slice60 ^ state.slice78; state.slice78= state.slice78 &  state.slice38; state.slice78= state.slice30 ^ state.slice78;
         // XOR with slice30, mask by ~slice6 and XOR with slice30 again act as a per-bit select:
         // positions where slice6 is 1 end with slice30, positions where it is 0 keep slice60 &
         // slice30 & slice38. slice14 & ~ then keeps slice14 only where the selected bit is 0.
         state.slice78= state.slice78 & ~ state.slice6; state.slice78= state.slice30 ^ state.slice78; state.slice78= state.slice14 & ~ state.slice78; state.slice147= state.slice0 & ~ state.slice30; state.slice144= state.slice62 &  state.slice147;
         state.slice66= state.slice54 & ~ state.slice144; state.slice66= state.slice64 ^ state.slice66; state.slice66= state.slice38 |  state.slice66; state.slice66= state.slice111 ^ state.slice66; state.slice144= state.slice54 &  state.slice144;
         state.slice144= state.slice99 ^ state.slice144; state.slice99= state.slice62 &  state.slice147; state.slice99= state.slice97 ^ state.slice99; state.slice141= state.slice99 ^ state.slice141; state.slice141= state.slice38 |  state.slice141;
         // slice147 ^ (slice62 & slice147) is slice147 & ~slice62, that is slice0 & ~slice30 &
         // ~slice62; slice147 itself is left untouched and is read again further down by slice66
         // and slice94.
         state.slice99= state.slice62 &  state.slice147; state.slice99= state.slice147 ^ state.slice99; state.slice99= state.slice54 &  state.slice99; state.slice99= state.slice18 ^ state.slice99; state.slice130= state.slice99 ^ state.slice130;
         // slice121's only write in permute: slice130, masked by slice46 and XORed with slice66,
         // is XORed into it. slice161 gains and slice76 loses every bit set in the new slice121,
         // and the gates around slice29 and slice51 read it as a mask.
         state.slice130= state.slice46 &  state.slice130; state.slice130= state.slice66 ^ state.slice130; state.slice121= state.slice130 ^ state.slice121; state.slice161= state.slice121 |  state.slice161; state.slice76= state.slice76 & ~ state.slice121;
         state.slice130= state.slice121 |  state.slice157; state.slice66= state.slice54 &  state.slice147; state.slice66= state.slice153 ^ state.slice66; state.slice66= state.slice66 & ~ state.slice38; state.slice66= state.slice144 ^ state.slice66;
         // slice9's only write. slice66 is reused right away as slice9 & slice134, and the gates
         // that follow combine slice9 with slice134, slice115 and slice89 to fill scratch fields
         // that the gates driven by slice96 and later slice63 consume.
         state.slice66= state.slice46 & ~ state.slice66; state.slice66= state.slice116 ^ state.slice66; state.slice9= state.slice66 ^ state.slice9; state.slice66= state.slice9 &  state.slice134; state.slice116= state.slice66 & ~ state.slice115;
         state.slice144= state.slice66 & ~ state.slice115; state.slice137= state.slice66 ^ state.slice137; state.slice66= state.slice9 & ~ state.slice134; state.slice153= state.slice66 & ~ state.slice115; state.slice153= state.slice66 ^ state.slice153;
         // slice18 and slice97 split slice89 by the same selector slice99, so each set bit of
         // slice89 lands in exactly one of them: slice89 = 1111 and slice99 = 0101 give slice18 =
         // 1010 and slice97 = 0101, before slice97 is XORed with slice137.
         state.slice99= state.slice66 ^ state.slice115; state.slice18= state.slice89 & ~ state.slice99; state.slice97= state.slice89 &  state.slice99; state.slice97= state.slice137 ^ state.slice97; state.slice66= state.slice66 &  state.slice89;
         // Nothing earlier in this call writes slice151, so its entry value is XORed with slice134
         // ^ slice9 here; on a repeat call that entry value is the one the final statements of the
         // previous call left in it.
         state.slice66= state.slice153 ^ state.slice66; state.slice153= state.slice134 ^ state.slice9; state.slice137= state.slice153 & ~ state.slice89; state.slice151= state.slice153 ^ state.slice151; state.slice111= state.slice89 &  state.slice151;
         // slice74 = slice134 | slice9 followed by slice124 = slice74 & ~slice9 reduces to
         // slice134 & ~slice9: slice134 = 1100 and slice9 = 1010 give 1110 & 0101 = 0100.
         state.slice64= state.slice89 & ~ state.slice151; state.slice64= state.slice9 ^ state.slice64; state.slice74= state.slice134 |  state.slice9; state.slice124= state.slice74 & ~ state.slice9; state.slice143= state.slice89 |  state.slice124;
         state.slice143= state.slice99 ^ state.slice143; state.slice164= state.slice124 ^ state.slice164; state.slice124= state.slice164 &  state.slice89; state.slice124= state.slice9 ^ state.slice124; state.slice164= state.slice164 &  state.slice89;
         state.slice116= state.slice74 ^ state.slice116; state.slice164= state.slice116 ^ state.slice164; state.slice86= state.slice74 ^ state.slice86; state.slice86= state.slice86 & ~ state.slice89; state.slice116= state.slice9 & ~ state.slice115;
         state.slice116= state.slice134 ^ state.slice116; state.slice116= state.slice116 & ~ state.slice89; state.slice116= state.slice151 ^ state.slice116; state.slice151= state.slice134 & ~ state.slice9; state.slice144= state.slice151 ^ state.slice144;
         state.slice18= state.slice144 ^ state.slice18; state.slice144= state.slice151 & ~ state.slice115; state.slice144= state.slice74 ^ state.slice144; state.slice111= state.slice144 ^ state.slice111; state.slice137= state.slice144 ^ state.slice137;
         state.slice151= state.slice151 & ~ state.slice115; state.slice151= state.slice9 ^ state.slice151; state.slice158= state.slice151 ^ state.slice158; state.slice151= state.slice9 ^ state.slice115; state.slice151= state.slice89 |  state.slice151;
         // slice94 was started as slice62 & ~slice152 before slice152 changed and is finished
         // here; nothing in between writes it, so it still carries that early value when it is
         // XORed with slice147, masked by slice54 and folded into slice67.
         state.slice151= state.slice153 ^ state.slice151; state.slice94= state.slice147 ^ state.slice94; state.slice94= state.slice54 &  state.slice94; state.slice94= state.slice96 ^ state.slice94; state.slice67= state.slice94 ^ state.slice67;
         // slice126 ^ ((slice126 ^ slice30) & ~slice38) is another per-bit select: where slice38
         // is 1 the result is slice126, where it is 0 it is slice30. slice126 still holds its
         // entry value here and is reused as slice60 & ~slice30 at the end of the line.
         state.slice94= state.slice126 ^ state.slice30; state.slice94= state.slice94 & ~ state.slice38; state.slice94= state.slice126 ^ state.slice94; state.slice94= state.slice6 |  state.slice94; state.slice126= state.slice60 & ~ state.slice30;
         state.slice65= state.slice126 ^ state.slice65; state.slice65= state.slice6 |  state.slice65; state.slice96= state.slice126 &  state.slice38; state.slice96= state.slice163 ^ state.slice96; state.slice96= state.slice6 |  state.slice96;
         // XORing slice33 completes slice96, which is not written again in permute; slice164 then
         // loses every bit set in it, and the gates that follow read slice96 together with
         // slice41, slice57 and slice3.
         state.slice96= state.slice126 ^ state.slice96; state.slice96= state.slice14 &  state.slice96; state.slice96= state.slice139 ^ state.slice96; state.slice96= state.slice96 ^ state.slice33; state.slice164= state.slice164 & ~ state.slice96;
         state.slice164= state.slice137 ^ state.slice164; state.slice137= state.slice96 & ~ state.slice41; state.slice139= state.slice57 &  state.slice137; state.slice137= state.slice137 ^ state.slice57; state.slice13= state.slice137 ^ state.slice13;
         // slice137 = slice41 | slice96, so slice126 = slice57 & ~slice137 keeps slice57 only
         // where both slice41 and slice96 are 0; the next line splits slice57 by slice137 the same
         // way into slice163 (inside) and slice147 (outside).
         state.slice158= state.slice158 |  state.slice96; state.slice137= state.slice41 |  state.slice96; state.slice126= state.slice57 & ~ state.slice137; state.slice126= state.slice96 ^ state.slice126; state.slice126= state.slice126 &  state.slice3;
         state.slice163= state.slice57 &  state.slice137; state.slice147= state.slice57 & ~ state.slice137; state.slice153= state.slice3 & ~ state.slice147; state.slice153= state.slice128 ^ state.slice153; state.slice128= state.slice137 & ~ state.slice96;
         state.slice144= state.slice137 ^ state.slice57; state.slice74= state.slice3 |  state.slice144; state.slice131= state.slice137 ^ state.slice131; state.slice126= state.slice131 ^ state.slice126; state.slice131= state.slice96 &  state.slice41;
         // slice131 is slice96 & slice41 here, so slice138 = slice96 & ~slice131 equals slice96 &
         // ~slice41: slice96 = 1100 and slice41 = 1010 give slice131 = 1000 and slice138 = 0100.
         // slice138, slice72, slice150 and others built here and just below wait untouched until
         // slice49 is updated.
         state.slice99= state.slice3 |  state.slice131; state.slice100= state.slice131 ^ state.slice57; state.slice100= state.slice100 ^ state.slice3; state.slice138= state.slice96 & ~ state.slice131; state.slice139= state.slice138 ^ state.slice139;
         state.slice72= state.slice138 ^ state.slice72; state.slice72= state.slice3 |  state.slice72; state.slice72= state.slice57 ^ state.slice72; state.slice150= state.slice138 ^ state.slice150; state.slice138= state.slice3 & ~ state.slice150;
         state.slice106= state.slice41 ^ state.slice96; state.slice163= state.slice106 ^ state.slice163; state.slice163= state.slice3 |  state.slice163; state.slice155= state.slice57 &  state.slice106; state.slice155= state.slice131 ^ state.slice155;
         state.slice155= state.slice155 & ~ state.slice3; state.slice155= state.slice150 ^ state.slice155; state.slice150= state.slice57 &  state.slice106; state.slice150= state.slice128 ^ state.slice150; state.slice150= state.slice3 & ~ state.slice150;
         // slice79 takes slice96 into its entry value and is then XORed into both slice163 and
         // slice127 on the next line, so a bit of slice96 reaches both.
         state.slice106= state.slice57 & ~ state.slice106; state.slice106= state.slice137 ^ state.slice106; state.slice106= state.slice3 |  state.slice106; state.slice106= state.slice147 ^ state.slice106; state.slice79= state.slice96 ^ state.slice79;
         state.slice163= state.slice79 ^ state.slice163; state.slice127= state.slice79 ^ state.slice127; state.slice124= state.slice96 |  state.slice124; state.slice124= state.slice66 ^ state.slice124; state.slice66= state.slice3 & ~ state.slice96;
         state.slice66= state.slice139 ^ state.slice66; state.slice18= state.slice18 & ~ state.slice96; state.slice18= state.slice97 ^ state.slice18; state.slice64= state.slice64 & ~ state.slice96; state.slice64= state.slice151 ^ state.slice64;
         state.slice151= state.slice57 & ~ state.slice96; state.slice151= state.slice96 ^ state.slice151; state.slice150= state.slice151 ^ state.slice150; state.slice151= state.slice3 |  state.slice151; state.slice111= state.slice111 & ~ state.slice96;
         // slice59 is read as an operand of slice143 and overwritten by the very next assignment;
         // swapping the two would replace slice59's entry value in slice143 with a value derived
         // from slice143 itself.
         state.slice111= state.slice116 ^ state.slice111; state.slice86= state.slice96 |  state.slice86; state.slice86= state.slice143 ^ state.slice86; state.slice143= state.slice75 & ~ state.slice30; state.slice143= state.slice59 ^ state.slice143; state.slice59= state.slice143 &  state.slice38;
         state.slice71= state.slice143 ^ state.slice71; state.slice143= state.slice108 & ~ state.slice30; state.slice143= state.slice160 ^ state.slice143; state.slice59= state.slice143 ^ state.slice59; state.slice59= state.slice6 |  state.slice59;
         // slice160's entry value has been read for the last time above; from here it holds
         // slice30 ^ slice62 and is folded into slice162, and through it into slice141.
         state.slice75= state.slice75 & ~ state.slice30; state.slice75= state.slice108 ^ state.slice75; state.slice75= state.slice75 &  state.slice38; state.slice160= state.slice30 ^ state.slice62; state.slice162= state.slice160 ^ state.slice162;
         state.slice141= state.slice162 ^ state.slice141; state.slice87= state.slice160 ^ state.slice87; state.slice114= state.slice87 ^ state.slice114; state.slice114= state.slice46 & ~ state.slice114; state.slice114= state.slice67 ^ state.slice114;
         // slice11's only write; the gates around slice35 later clear a value wherever this
         // slice11 is set.
         state.slice11= state.slice114 ^ state.slice11; state.slice114= state.slice30 |  state.slice60; state.slice114= state.slice92 ^ state.slice114; state.slice69= state.slice114 ^ state.slice69; state.slice75= state.slice114 ^ state.slice75;
         state.slice59= state.slice75 ^ state.slice59; state.slice75= state.slice30 |  state.slice60; state.slice75= state.slice22 ^ state.slice75; state.slice75= state.slice75 & ~ state.slice38; state.slice75= state.slice6 |  state.slice75;
         state.slice75= state.slice69 ^ state.slice75; state.slice75= state.slice14 & ~ state.slice75; state.slice69= state.slice30 |  state.slice108; state.slice69= state.slice38 &  state.slice69; state.slice69= state.slice143 ^ state.slice69;
         // slice29's only write. slice78 is reused for slice45 ^ slice29, and the gates that
         // follow combine slice29 and slice45, updated at the top of permute, with slice37 and
         // slice121.
         state.slice94= state.slice69 ^ state.slice94; state.slice78= state.slice94 ^ state.slice78; state.slice29= state.slice78 ^ state.slice29; state.slice78= state.slice45 ^ state.slice29; state.slice95= state.slice29 |  state.slice95;
         // slice73 and the new slice95 are the two one-sided differences of the same pair, both
         // read from slice95 before it is replaced: slice95 = 1100 and slice121 = 1010 give
         // slice73 = 0100 and slice95 = 0010. The same split of slice145 by slice121 follows for
         // slice85 and slice145.
         state.slice95= state.slice73 ^ state.slice95; state.slice73= state.slice95 & ~ state.slice121; state.slice95= state.slice121 & ~ state.slice95; state.slice113= state.slice113 & ~ state.slice29; state.slice113= state.slice110 ^ state.slice113;
         // slice34's only write. The first gates of permute read it earlier in the same call and
         // so see the value from before this update; the gates built on slice26 and slice105 see
         // the new one.
         state.slice73= state.slice113 ^ state.slice73; state.slice34= state.slice73 ^ state.slice34; state.slice95= state.slice113 ^ state.slice95; state.slice149= state.slice95 ^ state.slice149; state.slice145= state.slice145 & ~ state.slice29;
         state.slice145= state.slice85 ^ state.slice145; state.slice85= state.slice145 & ~ state.slice121; state.slice145= state.slice121 & ~ state.slice145; state.slice95= state.slice45 & ~ state.slice29; state.slice113= state.slice95 & ~ state.slice37;
         // slice110 = slice45 & slice29, so slice94 = slice29 & ~slice110 equals slice29 &
         // ~slice45: slice29 = 1100 and slice45 = 1010 give slice110 = 1000 and slice94 = 0100.
         // slice113 and slice73 both start as slice95 & ~slice37.
         state.slice73= state.slice95 & ~ state.slice37; state.slice110= state.slice45 &  state.slice29; state.slice94= state.slice29 & ~ state.slice110; state.slice69= state.slice37 |  state.slice94; state.slice143= state.slice29 |  state.slice45;
         // (slice29 | slice45) & ~slice29 leaves slice45 & ~slice29: 1110 & 0011 = 0010 for
         // slice29 = 1100 and slice45 = 1010. slice62 is updated at the end of this line, after
         // its last read in permute, so every gate above used its entry value.
         state.slice143= state.slice143 & ~ state.slice29; state.slice107= state.slice29 |  state.slice107; state.slice107= state.slice120 ^ state.slice107; state.slice85= state.slice107 ^ state.slice85; state.slice62= state.slice85 ^ state.slice62;
         // slice145 is reused as slice29 & ~slice45, the mirror of slice143, while slice122 and
         // slice68 begin a chain from slice30 that the next line finishes and XORs into slice61.
         state.slice145= state.slice107 ^ state.slice145; state.slice52= state.slice145 ^ state.slice52; state.slice145= state.slice29 & ~ state.slice45; state.slice122= state.slice30 ^ state.slice122; state.slice68= state.slice122 ^ state.slice68;
         state.slice68= state.slice68 & ~ state.slice38; state.slice68= state.slice152 ^ state.slice68; state.slice68= state.slice46 &  state.slice68; state.slice68= state.slice141 ^ state.slice68; state.slice61= state.slice68 ^ state.slice61;
         // slice61 now drives the gates up to the slice54 and slice32 updates together with
         // slice15, slice23, slice31, slice7 and slice39. slice141 and slice152 both start as
         // slice15 & ~slice61 and are developed separately further down.
         state.slice68= state.slice31 |  state.slice61; state.slice141= state.slice15 & ~ state.slice61; state.slice152= state.slice15 & ~ state.slice61; state.slice122= state.slice15 &  state.slice61; state.slice122= state.slice31 & ~ state.slice122;
         // slice120 = slice61 & ~(slice61 & ~slice23) reduces to slice61 & slice23: slice61 = 1100
         // and slice23 = 1010 give slice107 = 0100 and slice120 = 1000.
         state.slice133= state.slice61 ^ state.slice133; state.slice107= state.slice61 & ~ state.slice23; state.slice85= state.slice15 &  state.slice107; state.slice120= state.slice61 & ~ state.slice107; state.slice114= state.slice31 & ~ state.slice120;
         state.slice92= state.slice15 & ~ state.slice107; state.slice92= state.slice107 ^ state.slice92; state.slice67= state.slice61 &  state.slice23; state.slice87= state.slice67 ^ state.slice15; state.slice68= state.slice87 ^ state.slice68;
         state.slice87= state.slice87 & ~ state.slice31; state.slice160= state.slice15 &  state.slice61; state.slice162= state.slice15 & ~ state.slice61; state.slice162= state.slice162 &  state.slice31; state.slice162= state.slice140 ^ state.slice162;
         state.slice162= state.slice7 & ~ state.slice162; state.slice140= state.slice15 & ~ state.slice61; state.slice140= state.slice107 ^ state.slice140; state.slice107= state.slice15 &  state.slice61; state.slice107= state.slice67 ^ state.slice107;
         // slice107 ^ (slice107 & ~slice31) is slice107 & slice31, the same value slice116 took
         // just before; slice97 then keeps it only where slice7 is set and ORs in slice39.
         state.slice116= state.slice107 &  state.slice31; state.slice97= state.slice107 & ~ state.slice31; state.slice97= state.slice107 ^ state.slice97; state.slice97= state.slice7 &  state.slice97; state.slice97= state.slice39 |  state.slice97;
         state.slice107= state.slice15 &  state.slice61; state.slice139= state.slice15 & ~ state.slice61; state.slice139= state.slice67 ^ state.slice139; state.slice139= state.slice139 &  state.slice31; state.slice139= state.slice133 ^ state.slice139;
         state.slice139= state.slice7 &  state.slice139; state.slice133= state.slice23 ^ state.slice61; state.slice107= state.slice133 ^ state.slice107; state.slice107= state.slice107 & ~ state.slice31; state.slice107= state.slice140 ^ state.slice107;
         state.slice67= state.slice15 & ~ state.slice133; state.slice67= state.slice67 &  state.slice31; state.slice141= state.slice133 ^ state.slice141; state.slice116= state.slice141 ^ state.slice116; state.slice116= state.slice7 &  state.slice116;
         state.slice116= state.slice68 ^ state.slice116; state.slice87= state.slice133 ^ state.slice87; state.slice136= state.slice87 ^ state.slice136; state.slice87= state.slice61 & ~ state.slice110; state.slice133= state.slice23 & ~ state.slice61;
         state.slice68= state.slice31 & ~ state.slice133; state.slice68= state.slice140 ^ state.slice68; state.slice68= state.slice7 &  state.slice68; state.slice152= state.slice133 ^ state.slice152; state.slice140= state.slice31 & ~ state.slice152;
         // Where slice39 is 1 the & ~slice39 clears slice68, so slice50 is XORed with slice116
         // alone at that position; where slice39 is 0 it is XORed with slice116 ^ slice68.
         state.slice140= state.slice120 ^ state.slice140; state.slice68= state.slice140 ^ state.slice68; state.slice68= state.slice68 & ~ state.slice39; state.slice68= state.slice116 ^ state.slice68; state.slice50= state.slice68 ^ state.slice50;
         state.slice152= state.slice31 & ~ state.slice152; state.slice152= state.slice92 ^ state.slice152; state.slice162= state.slice152 ^ state.slice162; state.slice152= state.slice133 |  state.slice61; state.slice160= state.slice152 ^ state.slice160;
         // OR-ing slice39 forces every position where slice39 is 1 to 1 before the XOR with
         // slice136, so there slice122 ends as the complement of slice136, which the next line
         // then XORs with slice28.
         state.slice122= state.slice160 ^ state.slice122; state.slice122= state.slice7 &  state.slice122; state.slice122= state.slice114 ^ state.slice122; state.slice122= state.slice122 |  state.slice39; state.slice122= state.slice136 ^ state.slice122;
         state.slice122= state.slice122 ^ state.slice28; state.slice85= state.slice152 ^ state.slice85; state.slice67= state.slice85 ^ state.slice67; state.slice139= state.slice67 ^ state.slice139; state.slice139= state.slice139 & ~ state.slice39;
         // slice54's only write. The gates near the top of permute read its entry value; the gates
         // just after slice0's update read this one.
         state.slice139= state.slice162 ^ state.slice139; state.slice54= state.slice139 ^ state.slice54; state.slice139= state.slice15 &  state.slice133; state.slice139= state.slice133 ^ state.slice139; state.slice139= state.slice7 & ~ state.slice139;
         state.slice139= state.slice107 ^ state.slice139; state.slice97= state.slice139 ^ state.slice97; state.slice32= state.slice97 ^ state.slice32; state.slice108= state.slice108 & ~ state.slice30; state.slice108= state.slice60 ^ state.slice108;
         // slice55's only write; nothing earlier in this call reads it. The following line and the
         // gates around slice63 use the new value as a mask or OR term.
         state.slice108= state.slice108 &  state.slice38; state.slice108= state.slice6 |  state.slice108; state.slice108= state.slice71 ^ state.slice108; state.slice75= state.slice108 ^ state.slice75; state.slice55= state.slice75 ^ state.slice55;
         state.slice48= state.slice48 & ~ state.slice55; state.slice91= state.slice55 & ~ state.slice91; state.slice75= state.slice30 |  state.slice60; state.slice75= state.slice38 & ~ state.slice75; state.slice65= state.slice75 ^ state.slice65;
         // slice51's only write; together with slice5, slice27 and slice121 it drives the gates up
         // to the slice12 group, and slice142 is XORed with it at once.
         state.slice65= state.slice14 &  state.slice65; state.slice65= state.slice59 ^ state.slice65; state.slice51= state.slice65 ^ state.slice51; state.slice142= state.slice51 ^ state.slice142; state.slice65= state.slice5 |  state.slice51;
         state.slice59= state.slice27 |  state.slice65; state.slice59= state.slice121 |  state.slice59; state.slice65= state.slice27 |  state.slice65; state.slice75= state.slice51 & ~ state.slice5; state.slice108= state.slice75 & ~ state.slice27;
         state.slice71= state.slice75 & ~ state.slice121; state.slice97= state.slice75 ^ state.slice27; state.slice97= state.slice97 ^ state.slice121; state.slice139= state.slice51 & ~ state.slice75; state.slice107= state.slice121 |  state.slice139;
         state.slice107= state.slice51 ^ state.slice107; state.slice133= state.slice139 ^ state.slice27; state.slice133= state.slice133 & ~ state.slice121; state.slice133= state.slice157 ^ state.slice133; state.slice65= state.slice139 ^ state.slice65;
         state.slice65= state.slice65 & ~ state.slice121; state.slice65= state.slice51 ^ state.slice65; state.slice139= state.slice75 & ~ state.slice27; state.slice157= state.slice27 |  state.slice75; state.slice76= state.slice157 ^ state.slice76;
         // slice67 = slice5 ^ slice51 marks positions where exactly one of the pair is set and
         // slice162 = slice51 & slice5 those where both are; slice85 joins the part of slice67
         // outside slice27 with slice162 before it is XORed into slice161.
         state.slice157= state.slice51 & ~ state.slice27; state.slice162= state.slice51 &  state.slice5; state.slice67= state.slice5 ^ state.slice51; state.slice85= state.slice67 & ~ state.slice27; state.slice85= state.slice162 ^ state.slice85;
         state.slice161= state.slice85 ^ state.slice161; state.slice85= state.slice67 & ~ state.slice27; state.slice85= state.slice75 ^ state.slice85; state.slice157= state.slice67 ^ state.slice157; state.slice157= state.slice121 |  state.slice157;
         // slice27 | slice75 is computed at both ends of this line: the first copy is XORed with
         // slice67 and consumed by slice157, and only then is the second copy built for the XOR
         // with slice5 on the next line.
         state.slice75= state.slice5 & ~ state.slice51; state.slice162= state.slice27 |  state.slice75; state.slice162= state.slice67 ^ state.slice162; state.slice157= state.slice162 ^ state.slice157; state.slice162= state.slice27 |  state.slice75;
         state.slice162= state.slice5 ^ state.slice162; state.slice152= state.slice121 |  state.slice162; state.slice71= state.slice162 ^ state.slice71; state.slice162= state.slice75 |  state.slice51; state.slice136= state.slice162 & ~ state.slice27;
         state.slice130= state.slice136 ^ state.slice130; state.slice59= state.slice136 ^ state.slice59; state.slice136= state.slice162 & ~ state.slice27; state.slice136= state.slice51 ^ state.slice136; state.slice152= state.slice136 ^ state.slice152;
         state.slice136= state.slice162 & ~ state.slice27; state.slice136= state.slice67 ^ state.slice136; state.slice136= state.slice121 |  state.slice136; state.slice139= state.slice162 ^ state.slice139; state.slice136= state.slice139 ^ state.slice136;
         state.slice139= state.slice75 & ~ state.slice27; state.slice139= state.slice67 ^ state.slice139; state.slice139= state.slice121 |  state.slice139; state.slice139= state.slice142 ^ state.slice139; state.slice108= state.slice75 ^ state.slice108;
         // slice1 and slice25 are rebuilt from their own entry values, slice25 also through
         // slice33's entry value, and the result reaches slice12 via slice80 on the next line;
         // slice12 then drives the gates with slice4, slice36, slice28 and slice146.
         state.slice108= state.slice108 ^ state.slice121; state.slice1= state.slice17 & ~ state.slice1; state.slice25= state.slice1 & ~ state.slice25; state.slice25= state.slice33 & ~ state.slice25; state.slice80= state.slice25 ^ state.slice80;
         state.slice80= state.slice80 |  state.slice63; state.slice80= state.slice103 ^ state.slice80; state.slice12= state.slice80 ^ state.slice12; state.slice80= state.slice12 & ~ state.slice101; state.slice80= state.slice80 & ~ state.slice36;
         // slice33 = slice112 ^ (slice12 & ~slice112) equals slice112 | slice12: slice112 = 1100
         // and slice12 = 1010 give 0010 ^ 1100 = 1110, which is then OR-ed with slice36.
         state.slice103= state.slice12 &  state.slice4; state.slice103= state.slice20 ^ state.slice103; state.slice25= state.slice4 ^ state.slice12; state.slice33= state.slice12 & ~ state.slice112; state.slice33= state.slice112 ^ state.slice33; state.slice33= state.slice33 |  state.slice36;
         state.slice1= state.slice12 &  state.slice4; state.slice1= state.slice70 ^ state.slice1; state.slice70= state.slice12 & ~ state.slice146; state.slice70= state.slice112 ^ state.slice70; state.slice17= state.slice70 |  state.slice36; state.slice17= state.slice25 ^ state.slice17;
         state.slice70= state.slice70 |  state.slice36; state.slice70= state.slice1 ^ state.slice70; state.slice70= state.slice28 |  state.slice70; state.slice1= state.slice12 & ~ state.slice20; state.slice1= state.slice98 ^ state.slice1;
         state.slice33= state.slice1 ^ state.slice33; state.slice104= state.slice12 &  state.slice104; state.slice104= state.slice36 |  state.slice104; state.slice1= state.slice12 & ~ state.slice4; state.slice1= state.slice146 ^ state.slice1; state.slice104= state.slice1 ^ state.slice104;
         state.slice70= state.slice104 ^ state.slice70; state.slice129= state.slice12 & ~ state.slice129; state.slice129= state.slice101 ^ state.slice129; state.slice80= state.slice129 ^ state.slice80; state.slice129= state.slice12 & ~ state.slice146;
         state.slice129= state.slice129 & ~ state.slice36; state.slice129= state.slice103 ^ state.slice129; state.slice129= state.slice129 & ~ state.slice28; state.slice129= state.slice17 ^ state.slice129; state.slice146= state.slice12 &  state.slice146;
         // slice77 is built here and left untouched until slice10 is updated; slice58 & ~slice77
         // (here) and slice77 & ~slice58 (just before slice53's update) are each XORed with the
         // same slice70, feeding slice63 and slice53 respectively.
         state.slice146= state.slice112 ^ state.slice146; state.slice77= state.slice146 ^ state.slice77; state.slice77= state.slice28 |  state.slice77; state.slice77= state.slice33 ^ state.slice77; state.slice33= state.slice58 & ~ state.slice77;
         // slice63's only write; its entry value fed slice80 above. From here slice63 drives the
         // gates with slice31, slice39, slice55, slice47 and slice89.
         state.slice33= state.slice70 ^ state.slice33; state.slice63= state.slice33 ^ state.slice63; state.slice33= state.slice31 & ~ state.slice63; state.slice112= state.slice39 & ~ state.slice33; state.slice17= state.slice33 ^ state.slice39;
         state.slice17= state.slice17 & ~ state.slice55; state.slice103= state.slice39 &  state.slice33; state.slice103= state.slice103 & ~ state.slice55; state.slice103= state.slice33 ^ state.slice103; state.slice101= state.slice31 & ~ state.slice33;
         state.slice104= state.slice39 & ~ state.slice101; state.slice104= state.slice101 ^ state.slice104; state.slice101= state.slice39 & ~ state.slice101; state.slice101= state.slice55 |  state.slice101; state.slice1= state.slice39 & ~ state.slice33;
         state.slice98= state.slice63 ^ state.slice31; state.slice25= state.slice39 &  state.slice98; state.slice25= state.slice33 ^ state.slice25; state.slice142= state.slice39 &  state.slice98; state.slice67= state.slice98 ^ state.slice39;
         state.slice67= state.slice67 & ~ state.slice55; state.slice112= state.slice98 ^ state.slice112; state.slice101= state.slice112 ^ state.slice101; state.slice98= state.slice39 & ~ state.slice98; state.slice98= state.slice33 ^ state.slice98;
         state.slice48= state.slice98 ^ state.slice48; state.slice48= state.slice47 & ~ state.slice48; state.slice98= state.slice63 &  state.slice31; state.slice98= state.slice39 &  state.slice98; state.slice98= state.slice31 ^ state.slice98;
         state.slice98= state.slice55 |  state.slice98; state.slice33= state.slice39 & ~ state.slice63; state.slice98= state.slice33 ^ state.slice98; state.slice124= state.slice63 & ~ state.slice124; state.slice124= state.slice64 ^ state.slice124;
         // Second and last update of slice30 in permute; the gates from slice60's update onward
         // read this value.
         state.slice12= state.slice124 ^ state.slice12; state.slice164= state.slice164 & ~ state.slice63; state.slice164= state.slice86 ^ state.slice164; state.slice30= state.slice164 ^ state.slice30; state.slice164= state.slice63 |  state.slice31;
         state.slice118= state.slice164 ^ state.slice118; state.slice124= state.slice55 & ~ state.slice118; state.slice124= state.slice104 ^ state.slice124; state.slice124= state.slice47 & ~ state.slice124; state.slice118= state.slice55 |  state.slice118;
         state.slice64= state.slice55 & ~ state.slice164; state.slice64= state.slice112 ^ state.slice64; state.slice64= state.slice47 &  state.slice64; state.slice112= state.slice39 &  state.slice63; state.slice111= state.slice63 & ~ state.slice111;
         // slice26's only write. With slice26 = 1100 and slice34 = 1010 the values built here and
         // on the next line are slice86 = 0110, slice33 = 1000, slice162 = 0010, slice114 = 1110,
         // slice160 = 0100 and slice92 = 1110; the slice2 and slice105 gates read them later.
         state.slice111= state.slice86 ^ state.slice111; state.slice26= state.slice111 ^ state.slice26; state.slice111= state.slice50 &  state.slice26; state.slice86= state.slice34 ^ state.slice26; state.slice33= state.slice34 &  state.slice26;
         state.slice162= state.slice34 & ~ state.slice26; state.slice114= state.slice26 |  state.slice162; state.slice160= state.slice26 & ~ state.slice34; state.slice92= state.slice26 |  state.slice34; state.slice68= state.slice39 & ~ state.slice63;
         state.slice68= state.slice63 ^ state.slice68; state.slice116= state.slice68 & ~ state.slice55; state.slice158= state.slice63 &  state.slice158; state.slice158= state.slice18 ^ state.slice158; state.slice40= state.slice158 ^ state.slice40;
         state.slice123= state.slice63 ^ state.slice123; state.slice91= state.slice123 ^ state.slice91; state.slice67= state.slice123 ^ state.slice67; state.slice67= state.slice47 &  state.slice67; state.slice67= state.slice91 ^ state.slice67;
         state.slice91= state.slice63 & ~ state.slice31; state.slice142= state.slice91 ^ state.slice142; state.slice17= state.slice142 ^ state.slice17; state.slice48= state.slice17 ^ state.slice48; state.slice125= state.slice91 ^ state.slice125;
         state.slice125= state.slice125 & ~ state.slice55; state.slice125= state.slice25 ^ state.slice125; state.slice125= state.slice47 &  state.slice125; state.slice125= state.slice103 ^ state.slice125; state.slice125= state.slice89 |  state.slice125;
         state.slice112= state.slice91 ^ state.slice112; state.slice112= state.slice47 & ~ state.slice112; state.slice112= state.slice101 ^ state.slice112; state.slice125= state.slice112 ^ state.slice125; state.slice8= state.slice125 ^ state.slice8;
         state.slice125= state.slice39 &  state.slice91; state.slice125= state.slice91 ^ state.slice125; state.slice125= state.slice125 & ~ state.slice55; state.slice125= state.slice164 ^ state.slice125; state.slice124= state.slice125 ^ state.slice124;
         state.slice124= state.slice124 & ~ state.slice89; state.slice124= state.slice48 ^ state.slice124; state.slice124= state.slice124 ^ state.slice58; state.slice1= state.slice91 ^ state.slice1; state.slice116= state.slice1 ^ state.slice116;
         state.slice64= state.slice116 ^ state.slice64; state.slice91= state.slice31 |  state.slice91; state.slice116= state.slice91 ^ state.slice39; state.slice116= state.slice116 & ~ state.slice55; state.slice116= state.slice68 ^ state.slice116;
         // slice60's only write. Earlier gates read its entry value; those after this point,
         // including the slice22 and slice6 groups, read this one.
         state.slice116= state.slice47 & ~ state.slice116; state.slice116= state.slice98 ^ state.slice116; state.slice116= state.slice89 |  state.slice116; state.slice116= state.slice67 ^ state.slice116; state.slice60= state.slice116 ^ state.slice60;
         // slice60 ^ (slice30 | slice60) leaves slice30 & ~slice60, while slice68 and, on the next
         // line, slice48 take slice60 & ~slice30; with slice30 = 1100 and slice60 = 1010 these are
         // 0100 and 0010.
         state.slice116= state.slice30 |  state.slice60; state.slice116= state.slice60 ^ state.slice116; state.slice67= state.slice60 & ~ state.slice30; state.slice98= state.slice60 & ~ state.slice122; state.slice68= state.slice60 & ~ state.slice30;
         state.slice1= state.slice30 |  state.slice60; state.slice48= state.slice60 & ~ state.slice30; state.slice91= state.slice39 &  state.slice91; state.slice91= state.slice164 ^ state.slice91; state.slice118= state.slice91 ^ state.slice118;
         state.slice118= state.slice47 &  state.slice118; state.slice91= state.slice55 |  state.slice91; state.slice91= state.slice104 ^ state.slice91; state.slice118= state.slice91 ^ state.slice118; state.slice118= state.slice118 & ~ state.slice89;
         // slice10 and slice53 each get their only write here. slice10's entry value was read at
         // the top of permute and the new one is used by the slice2 and slice105 gates, while
         // slice53 drives the gates with slice29, slice45, slice37, slice61 and slice7.
         state.slice118= state.slice64 ^ state.slice118; state.slice10= state.slice118 ^ state.slice10; state.slice77= state.slice77 & ~ state.slice58; state.slice77= state.slice70 ^ state.slice77; state.slice53= state.slice77 ^ state.slice53;
         state.slice77= state.slice29 ^ state.slice53; state.slice77= state.slice77 & ~ state.slice37; state.slice70= state.slice53 &  state.slice110; state.slice70= state.slice70 & ~ state.slice37; state.slice118= state.slice53 &  state.slice145;
         state.slice118= state.slice78 ^ state.slice118; state.slice118= state.slice118 & ~ state.slice37; state.slice64= state.slice53 &  state.slice78; state.slice64= state.slice78 ^ state.slice64; state.slice91= state.slice53 & ~ state.slice29;
         // slice104 = slice53 & ~slice45 is computed twice on this line; the first copy goes
         // through slice113 and is masked by slice61 before the second is XORed with slice94 on
         // the next line.
         state.slice91= state.slice91 &  state.slice37; state.slice104= state.slice53 & ~ state.slice45; state.slice113= state.slice104 ^ state.slice113; state.slice113= state.slice61 &  state.slice113; state.slice104= state.slice53 & ~ state.slice45;
         state.slice104= state.slice94 ^ state.slice104; state.slice118= state.slice104 ^ state.slice118; state.slice113= state.slice118 ^ state.slice113; state.slice113= state.slice113 |  state.slice7; state.slice118= state.slice95 ^ state.slice53;
         state.slice118= state.slice118 ^ state.slice37; state.slice104= state.slice53 & ~ state.slice29; state.slice104= state.slice29 ^ state.slice104; state.slice164= state.slice104 & ~ state.slice37; state.slice164= state.slice78 ^ state.slice164;
         state.slice104= state.slice37 |  state.slice104; state.slice104= state.slice53 ^ state.slice104; state.slice104= state.slice61 &  state.slice104; state.slice104= state.slice164 ^ state.slice104; state.slice113= state.slice104 ^ state.slice113;
         // slice2's only write; its entry value was read near the top of permute. slice113 and
         // slice104 both become slice2 & ~slice149, and slice164 keeps slice162 & slice2 OR-ed
         // with slice10.
         state.slice2= state.slice113 ^ state.slice2; state.slice113= state.slice2 & ~ state.slice149; state.slice104= state.slice2 & ~ state.slice149; state.slice164= state.slice162 &  state.slice2; state.slice164= state.slice10 |  state.slice164;
         // slice2 ^ (slice2 & ~slice149) reduces to slice2 & slice149: slice2 = 1100 and slice149
         // = 1010 give 0100, then 1000. This slice125 is later cleared wherever slice135 is set.
         state.slice125= state.slice2 & ~ state.slice149; state.slice125= state.slice2 ^ state.slice125; state.slice112= state.slice86 & ~ state.slice2; state.slice101= state.slice2 & ~ state.slice160; state.slice101= state.slice101 & ~ state.slice10;
         state.slice103= state.slice53 & ~ state.slice29; state.slice103= state.slice110 ^ state.slice103; state.slice73= state.slice103 ^ state.slice73; state.slice73= state.slice61 &  state.slice73; state.slice103= state.slice53 &  state.slice110;
         state.slice103= state.slice78 ^ state.slice103; state.slice25= state.slice53 &  state.slice45; state.slice91= state.slice25 ^ state.slice91; state.slice91= state.slice61 &  state.slice91; state.slice91= state.slice70 ^ state.slice91;
         state.slice91= state.slice7 |  state.slice91; state.slice25= state.slice37 |  state.slice25; state.slice25= state.slice64 ^ state.slice25; state.slice73= state.slice25 ^ state.slice73; state.slice95= state.slice53 &  state.slice95;
         state.slice95= state.slice29 ^ state.slice95; state.slice69= state.slice95 ^ state.slice69; state.slice69= state.slice61 & ~ state.slice69; state.slice145= state.slice145 ^ state.slice53; state.slice95= state.slice53 & ~ state.slice110;
         state.slice95= state.slice143 ^ state.slice95; state.slice95= state.slice37 & ~ state.slice95; state.slice95= state.slice103 ^ state.slice95; state.slice87= state.slice95 ^ state.slice87; state.slice91= state.slice87 ^ state.slice91;
         // slice4's only write; the slice12 gates read its entry value. The gates through the
         // slice131 assignment combine the new slice4 with slice26 and slice50.
         state.slice4= state.slice91 ^ state.slice4; state.slice91= state.slice12 &  state.slice4; state.slice87= state.slice4 &  state.slice26; state.slice95= state.slice50 &  state.slice87; state.slice111= state.slice87 ^ state.slice111;
         // slice143 = slice4 & ~slice26, so slice25 = slice4 & ~slice143 reduces to slice4 &
         // slice26: slice4 = 1100 and slice26 = 1010 give slice143 = 0100 and slice25 = 1000.
         // slice17, slice142, slice123 and slice158 all begin as slice50 & slice143 and are
         // finished separately.
         state.slice143= state.slice4 & ~ state.slice26; state.slice25= state.slice4 & ~ state.slice143; state.slice64= state.slice50 & ~ state.slice25; state.slice70= state.slice50 & ~ state.slice143; state.slice17= state.slice50 &  state.slice143;
         state.slice142= state.slice50 &  state.slice143; state.slice123= state.slice50 &  state.slice143; state.slice123= state.slice26 ^ state.slice123; state.slice95= state.slice143 ^ state.slice95; state.slice158= state.slice50 &  state.slice143;
         // slice4 ^ (slice50 & ~slice4) is slice4 | slice50; slice140 = slice26 ^ slice4 is then
         // used to build slice70, slice120 and slice87.
         state.slice143= state.slice50 & ~ state.slice143; state.slice143= state.slice26 ^ state.slice143; state.slice18= state.slice50 & ~ state.slice4; state.slice18= state.slice4 ^ state.slice18; state.slice140= state.slice26 ^ state.slice4;
         state.slice70= state.slice140 ^ state.slice70; state.slice120= state.slice50 & ~ state.slice140; state.slice120= state.slice87 ^ state.slice120; state.slice87= state.slice50 &  state.slice140; state.slice87= state.slice25 ^ state.slice87;
         state.slice25= state.slice26 |  state.slice4; state.slice158= state.slice25 ^ state.slice158; state.slice64= state.slice25 ^ state.slice64; state.slice141= state.slice50 & ~ state.slice4; state.slice141= state.slice140 ^ state.slice141;
         state.slice79= state.slice50 & ~ state.slice4; state.slice79= state.slice25 ^ state.slice79; state.slice25= state.slice26 & ~ state.slice4; state.slice147= state.slice50 &  state.slice25; state.slice142= state.slice25 ^ state.slice142;
         state.slice137= state.slice25 |  state.slice4; state.slice128= state.slice50 &  state.slice137; state.slice128= state.slice140 ^ state.slice128; state.slice131= state.slice50 &  state.slice137; state.slice131= state.slice26 ^ state.slice131;
         state.slice154= state.slice53 & ~ state.slice94; state.slice154= state.slice78 ^ state.slice154; state.slice154= state.slice37 |  state.slice154; state.slice154= state.slice103 ^ state.slice154; state.slice69= state.slice154 ^ state.slice69;
         // slice16's only write. slice69, slice73, slice154 and slice103 then hold the OR,
         // one-sided difference, XOR and AND of slice16 and slice32: slice16 = 1100 and slice32 =
         // 1010 give 1110, 0100, 0110 and 1000.
         state.slice69= state.slice69 & ~ state.slice7; state.slice69= state.slice73 ^ state.slice69; state.slice16= state.slice69 ^ state.slice16; state.slice69= state.slice16 & ~ state.slice32; state.slice69= state.slice32 ^ state.slice69;
         state.slice73= state.slice16 & ~ state.slice32; state.slice154= state.slice32 ^ state.slice16; state.slice103= state.slice16 &  state.slice32; state.slice94= state.slice53 & ~ state.slice94; state.slice94= state.slice110 ^ state.slice94;
         state.slice77= state.slice94 ^ state.slice77; state.slice94= state.slice61 & ~ state.slice77; state.slice94= state.slice118 ^ state.slice94; state.slice77= state.slice61 &  state.slice77; state.slice118= state.slice45 ^ state.slice53;
         state.slice118= state.slice118 & ~ state.slice37; state.slice118= state.slice145 ^ state.slice118; state.slice77= state.slice118 ^ state.slice77; state.slice77= state.slice77 & ~ state.slice7; state.slice77= state.slice94 ^ state.slice77;
         // slice22's only write; an earlier gate read its entry value. slice77 is reused as
         // slice60 | slice22, and the gates that follow combine slice22, slice60 and slice30.
         state.slice22= state.slice77 ^ state.slice22; state.slice77= state.slice60 |  state.slice22; state.slice48= state.slice77 ^ state.slice48; state.slice94= state.slice77 & ~ state.slice60; state.slice94= state.slice30 |  state.slice94;
         // slice118 = slice22 & slice60, so slice78 = slice60 & ~slice118 equals slice60 &
         // ~slice22: slice60 = 1100 and slice22 = 1010 give slice118 = 1000 and slice78 = 0100.
         state.slice118= state.slice22 &  state.slice60; state.slice145= state.slice30 |  state.slice118; state.slice145= state.slice77 ^ state.slice145; state.slice110= state.slice30 |  state.slice118; state.slice78= state.slice60 & ~ state.slice118;
         state.slice132= state.slice78 ^ state.slice30; state.slice68= state.slice22 ^ state.slice68; state.slice82= state.slice22 ^ state.slice60; state.slice81= state.slice30 |  state.slice82; state.slice81= state.slice118 ^ state.slice81;
         state.slice102= state.slice82 & ~ state.slice30; state.slice102= state.slice77 ^ state.slice102; state.slice77= state.slice22 & ~ state.slice60; state.slice110= state.slice77 ^ state.slice110; state.slice56= state.slice77 & ~ state.slice30;
         // slice119 and slice77 both take slice77 & ~slice30, slice77 being slice22 & ~slice60 at
         // this point; slice77 is then XORed with slice82. slice88 starts a chain with slice146 ^
         // slice88 that the next line finishes.
         state.slice56= state.slice60 ^ state.slice56; state.slice119= state.slice77 & ~ state.slice30; state.slice77= state.slice77 & ~ state.slice30; state.slice77= state.slice82 ^ state.slice77; state.slice88= state.slice146 ^ state.slice88;
         // slice80 is reused as slice58 & ~slice88 XORed with slice129, and that is what slice49
         // receives.
         state.slice88= state.slice28 |  state.slice88; state.slice88= state.slice80 ^ state.slice88; state.slice80= state.slice58 & ~ state.slice88; state.slice80= state.slice129 ^ state.slice80; state.slice49= state.slice80 ^ state.slice49;
         // These gates finish values the slice96 gates left in slice138, slice72, slice150,
         // slice144, slice74, slice155, slice13 and slice151: each is first combined with slice49,
         // and slice134 then gates several of them. Nothing between those gates and here writes
         // any of these fields, so they still hold those results.
         state.slice138= state.slice49 |  state.slice138; state.slice138= state.slice99 ^ state.slice138; state.slice138= state.slice134 |  state.slice138; state.slice72= state.slice49 |  state.slice72; state.slice72= state.slice127 ^ state.slice72;
         state.slice150= state.slice49 |  state.slice150; state.slice150= state.slice66 ^ state.slice150; state.slice150= state.slice150 & ~ state.slice134; state.slice144= state.slice144 & ~ state.slice49; state.slice144= state.slice100 ^ state.slice144;
         // slice14's only write; the earlier gates read its entry value as a mask.
         state.slice74= state.slice49 |  state.slice74; state.slice74= state.slice106 ^ state.slice74; state.slice74= state.slice134 |  state.slice74; state.slice74= state.slice144 ^ state.slice74; state.slice14= state.slice74 ^ state.slice14;
         state.slice74= state.slice14 |  state.slice30; state.slice144= state.slice1 & ~ state.slice14; state.slice155= state.slice49 |  state.slice155; state.slice155= state.slice163 ^ state.slice155; state.slice138= state.slice155 ^ state.slice138;
         // slice0's only write; its entry value drove the gates near the top of permute. slice155,
         // slice163, slice66, slice127 and slice99 each start as slice54 & ~slice0, and slice106
         // and slice100 as slice54 & slice0, so each set bit of slice54 lands in one of the two
         // groups.
         state.slice0= state.slice138 ^ state.slice0; state.slice138= state.slice32 & ~ state.slice0; state.slice138= state.slice8 & ~ state.slice138; state.slice155= state.slice54 & ~ state.slice0; state.slice163= state.slice54 & ~ state.slice0;
         state.slice106= state.slice54 &  state.slice0; state.slice100= state.slice54 &  state.slice0; state.slice100= state.slice30 & ~ state.slice100; state.slice66= state.slice54 & ~ state.slice0; state.slice73= state.slice0 &  state.slice73;
         state.slice154= state.slice154 & ~ state.slice0; state.slice127= state.slice54 & ~ state.slice0; state.slice127= state.slice127 &  state.slice30; state.slice99= state.slice54 & ~ state.slice0; state.slice13= state.slice13 & ~ state.slice49;
         // slice36's only write; the slice12 gates read its entry value.
         state.slice13= state.slice153 ^ state.slice13; state.slice13= state.slice134 |  state.slice13; state.slice13= state.slice72 ^ state.slice13; state.slice36= state.slice13 ^ state.slice36; state.slice151= state.slice151 & ~ state.slice49;
         // slice105's only write; the first gate of permute read its entry value. The gates that
         // follow combine the new slice105 with slice2, slice10 and the slice26/slice34 values
         // built after slice26's update.
         state.slice151= state.slice126 ^ state.slice151; state.slice150= state.slice151 ^ state.slice150; state.slice105= state.slice150 ^ state.slice105; state.slice150= state.slice105 &  state.slice160; state.slice150= state.slice150 & ~ state.slice2;
         state.slice151= state.slice160 ^ state.slice105; state.slice151= state.slice2 |  state.slice151; state.slice126= state.slice105 &  state.slice34; state.slice126= state.slice33 ^ state.slice126; state.slice33= state.slice126 & ~ state.slice2;
         state.slice13= state.slice105 &  state.slice114; state.slice13= state.slice2 |  state.slice13; state.slice72= state.slice105 & ~ state.slice92; state.slice72= state.slice86 ^ state.slice72; state.slice112= state.slice72 ^ state.slice112;
         state.slice112= state.slice112 & ~ state.slice10; state.slice112= state.slice150 ^ state.slice112; state.slice150= state.slice105 & ~ state.slice34; state.slice150= state.slice86 ^ state.slice150; state.slice13= state.slice150 ^ state.slice13;
         // slice34 ^ (slice105 & slice34) is slice34 & ~slice105: slice34 = 1010 and slice105 =
         // 1100 give 1000 ^ 1010 = 0010, which is then OR-ed with slice2.
         state.slice150= state.slice105 &  state.slice34; state.slice150= state.slice34 ^ state.slice150; state.slice150= state.slice2 |  state.slice150; state.slice162= state.slice105 &  state.slice162; state.slice151= state.slice162 ^ state.slice151;
         state.slice151= state.slice151 |  state.slice10; state.slice162= state.slice105 &  state.slice34; state.slice162= state.slice160 ^ state.slice162; state.slice162= state.slice162 & ~ state.slice2; state.slice162= state.slice126 ^ state.slice162;
         // slice13 = slice10 & (slice2 | slice105) is set only where slice10 is set and at least
         // one of slice2 and slice105 is; it is XORed with slice150 further down.
         state.slice162= state.slice162 & ~ state.slice10; state.slice162= state.slice13 ^ state.slice162; state.slice13= state.slice2 |  state.slice105; state.slice13= state.slice10 &  state.slice13; state.slice126= state.slice105 & ~ state.slice86;
         state.slice126= state.slice34 ^ state.slice126; state.slice153= state.slice2 |  state.slice126; state.slice80= state.slice105 & ~ state.slice34; state.slice80= state.slice2 |  state.slice80; state.slice80= state.slice126 ^ state.slice80;
         state.slice92= state.slice105 & ~ state.slice92; state.slice92= state.slice160 ^ state.slice92; state.slice126= state.slice105 &  state.slice160; state.slice126= state.slice26 ^ state.slice126; state.slice126= state.slice2 |  state.slice126;
         state.slice126= state.slice72 ^ state.slice126; state.slice101= state.slice126 ^ state.slice101; state.slice126= state.slice105 & ~ state.slice26; state.slice126= state.slice86 ^ state.slice126; state.slice150= state.slice126 ^ state.slice150;
         state.slice13= state.slice150 ^ state.slice13; state.slice150= state.slice10 |  state.slice150; state.slice150= state.slice80 ^ state.slice150; state.slice33= state.slice126 ^ state.slice33; state.slice33= state.slice33 |  state.slice10;
         state.slice33= state.slice92 ^ state.slice33; state.slice92= state.slice105 & ~ state.slice160; state.slice92= state.slice34 ^ state.slice92; state.slice92= state.slice92 & ~ state.slice2; state.slice151= state.slice92 ^ state.slice151;
         // Mirrors the slice49 update: there slice49 received slice129 ^ (slice58 & ~slice88),
         // here slice35 receives slice129 ^ (slice88 & ~slice58), with slice58, slice88 and
         // slice129 unchanged in between; this write to slice58 must stay after the earlier read
         // of its old value.
         state.slice114= state.slice105 &  state.slice114; state.slice114= state.slice160 ^ state.slice114; state.slice153= state.slice114 ^ state.slice153; state.slice164= state.slice153 ^ state.slice164; state.slice58= state.slice88 & ~ state.slice58;
         state.slice58= state.slice129 ^ state.slice58; state.slice35= state.slice58 ^ state.slice35; state.slice161= state.slice35 |  state.slice161; state.slice161= state.slice133 ^ state.slice161; state.slice161= state.slice161 &  state.slice43;
         // slice75 still needs the slice97 built in the slice51 gates before slice97 is reused as
         // slice19 & ~slice35 at the end of this line; the next line derives slice108 = slice19 &
         // ~slice97, which equals slice19 & slice35: slice19 = 1100 and slice35 = 1010 give
         // slice97 = 0100 and slice108 = 1000.
         state.slice65= state.slice65 & ~ state.slice35; state.slice65= state.slice108 ^ state.slice65; state.slice75= state.slice35 |  state.slice75; state.slice75= state.slice97 ^ state.slice75; state.slice97= state.slice19 & ~ state.slice35;
         state.slice108= state.slice19 & ~ state.slice97; state.slice133= state.slice3 |  state.slice108; state.slice58= state.slice27 |  state.slice108; state.slice108= state.slice27 |  state.slice108; state.slice108= state.slice57 &  state.slice108;
         // slice97 ^ (slice97 & ~slice27) is slice97 & slice27, which slice57 then masks.
         state.slice129= state.slice97 & ~ state.slice27; state.slice129= state.slice97 ^ state.slice129; state.slice129= state.slice57 &  state.slice129; state.slice157= state.slice157 & ~ state.slice35; state.slice157= state.slice152 ^ state.slice157;
         // slice6's only write; the gates above used its entry value. (slice6 | slice122) ^
         // slice122 leaves slice6 & ~slice122 (slice6 = 1100, slice122 = 1010: 1110 ^ 1010 =
         // 0100), which slice157 and slice161 both mask with slice60.
         state.slice161= state.slice157 ^ state.slice161; state.slice6= state.slice161 ^ state.slice6; state.slice161= state.slice6 |  state.slice122; state.slice161= state.slice122 ^ state.slice161; state.slice157= state.slice161 &  state.slice60;
         // slice152 = slice52 & ~(slice60 & ~slice6) keeps slice52 wherever slice60 is 0 or slice6
         // is 1; slice88 is reused as slice6 | slice122.
         state.slice161= state.slice161 &  state.slice60; state.slice152= state.slice60 & ~ state.slice6; state.slice152= state.slice52 & ~ state.slice152; state.slice88= state.slice6 |  state.slice122; state.slice153= state.slice88 & ~ state.slice60;
         state.slice88= state.slice60 |  state.slice88; state.slice114= state.slice35 ^ state.slice27; state.slice114= state.slice57 &  state.slice114; state.slice160= state.slice35 & ~ state.slice27; state.slice160= state.slice19 ^ state.slice160;
         // The final & ~slice11 clears slice160 wherever slice11 is set.
         state.slice160= state.slice57 & ~ state.slice160; state.slice160= state.slice19 ^ state.slice160; state.slice160= state.slice3 |  state.slice160; state.slice160= state.slice129 ^ state.slice160; state.slice160= state.slice160 & ~ state.slice11;
         // slice135's only write; right after, it masks slice151, slice101 and slice112 before
         // they are XORed into slice39, slice45 and slice134. Where slice135 is 1, slice39 is
         // XORed with slice13, slice45 with slice164 and slice134 with the complement of slice162;
         // where it is 0 the masked operands pass through as well.
         state.slice130= state.slice35 |  state.slice130; state.slice130= state.slice59 ^ state.slice130; state.slice130= state.slice43 & ~ state.slice130; state.slice130= state.slice65 ^ state.slice130; state.slice135= state.slice130 ^ state.slice135;
         state.slice151= state.slice151 & ~ state.slice135; state.slice151= state.slice13 ^ state.slice151; state.slice39= state.slice151 ^ state.slice39; state.slice101= state.slice101 & ~ state.slice135; state.slice101= state.slice164 ^ state.slice101;
         state.slice45= state.slice101 ^ state.slice45; state.slice101= state.slice2 & ~ state.slice135; state.slice112= state.slice135 |  state.slice112; state.slice112= state.slice162 ^ state.slice112; state.slice134= state.slice112 ^ state.slice134;
         // OR-ing slice135 sets every position where slice135 is set before slice33 is XORed with
         // slice150 and slice43, and slice125 is cleared at those same positions.
         state.slice33= state.slice135 |  state.slice33; state.slice33= state.slice150 ^ state.slice33; state.slice33= state.slice33 ^ state.slice43; state.slice125= state.slice125 & ~ state.slice135; state.slice76= state.slice35 |  state.slice76;
         state.slice76= state.slice107 ^ state.slice76; state.slice76= state.slice76 &  state.slice43; state.slice107= state.slice35 ^ state.slice19; state.slice159= state.slice107 ^ state.slice159; state.slice150= state.slice159 ^ state.slice57;
         // slice112 = slice35 & ~slice19 feeds slice162, slice93, slice164 and slice151; slice93
         // gets its only write here.
         state.slice159= state.slice57 |  state.slice159; state.slice112= state.slice35 & ~ state.slice19; state.slice162= state.slice112 ^ state.slice27; state.slice162= state.slice162 ^ state.slice57; state.slice93= state.slice112 ^ state.slice93;
         state.slice108= state.slice93 ^ state.slice108; state.slice108= state.slice108 & ~ state.slice3; state.slice164= state.slice112 & ~ state.slice27; state.slice151= state.slice112 & ~ state.slice27; state.slice151= state.slice97 ^ state.slice151;
         state.slice58= state.slice112 ^ state.slice58; state.slice13= state.slice57 & ~ state.slice58; state.slice13= state.slice151 ^ state.slice13; state.slice108= state.slice13 ^ state.slice108; state.slice58= state.slice57 &  state.slice58;
         state.slice13= state.slice35 & ~ state.slice27; state.slice13= state.slice97 ^ state.slice13; state.slice114= state.slice13 ^ state.slice114; state.slice114= state.slice114 & ~ state.slice3; state.slice13= state.slice35 & ~ state.slice27;
         // The statements end here; slice13, slice151 and slice130 keep these last values, and the
         // slice151 left here is the entry value that the slice9 gates XOR into on the next call.
         state.slice13= state.slice57 & ~ state.slice13; state.slice151= state.slice27 |  state.slice35; state.slice151= state.slice97 ^ state.slice151; state.slice130= state.slice151 |  state.slice57;

	}
}
