package h.a.g2.x2.c.a.a.e.l.match;

import g.b.i.k0;
import g.b.i.p_2;

public final class ConditionProto {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{
            "\n)h/a/g2/x2/c/a/a/e/l/match/condition.pr" +
            "oto\022\031h.a.g2.x2.c.a.a.e.l.match\"L\n\tCondit" +
            "ion\0222\n\006one_of\030\001 \001(\0132 .h.a.g2.x2.c.a.a.e." +
            "l.match.OneOfH\000B\013\n\tcondition\"\007\n\005OneOfb\006p" +
            "roto3"}, new p_2.h_2[]{});
    static final p_2.b conditionDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 conditionFieldAccessorTable = new k0.f_2(conditionDescriptor, new String[]{"OneOf", "Condition"});
}
