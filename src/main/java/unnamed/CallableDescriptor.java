/*
 * Declares the read-only view of a callable: its receivers, parameter and return types, type
 * parameters, suspend flag, owning module, overridden callables and the original it derives from,
 * plus visitor dispatch through accept.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface CallableDescriptor extends Model, HasVisibility, ModelFactory<CallableDescriptor> {

    List<ContextReceiver> getContextReceivers();

    ParameterType getDispatchReceiverType();

    ParameterType getExtensionReceiverType();

    CallableDescriptor getOriginal();

    List<ParameterType> getParameterTypes();

    KotlinType getReturnType();

    List<TypeDescriptor2> getTypeParameters();

    boolean isSuspend();

    ModuleDescriptor getModule();

    <V> V accept(Visitor<V> visitor);

    Collection<? extends CallableDescriptor> getOverriddenDescriptors();

    public interface Visitor<V> {
    }
}
