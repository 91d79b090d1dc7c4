package app.document.model;

import g.b.i.k0;
import g.b.i.p_2;

public final class Descriptors {
    private static final p_2.h_2 fileDescriptor = p_2.h_2.v(new String[]{""}, new p_2.h_2[]{});
    static final p_2.b documentDescriptor = fileDescriptor.p().get(0);
    static final k0.f_2 documentAccessors = new k0.f_2(documentDescriptor, new String[]{"Items", "Name", "Meta"});
    static final p_2.b elementDescriptor = documentDescriptor.q().get(0);
    static final k0.f_2 elementAccessors = new k0.f_2(elementDescriptor, new String[]{"Key", "Meta", "Spec", "Tags", "Children", "Aliases", "Attributes", "Groups", "Fields"});
    static final p_2.b attributesEntry = elementDescriptor.q().get(0);
    static final p_2.b fieldsEntry = elementDescriptor.q().get(1);
}
