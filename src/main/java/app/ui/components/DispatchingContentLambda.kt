/*
 * Stores the arguments of one of five form or list composables so the call can be replayed as a
 * (Composer, Int) function. Each of the five constructors sets kind to a value from 0 to 4 and
 * spreads its arguments over nine shared slots, often into slots whose names belong to another
 * kind. invoke switches on kind, casts each slot back to what that constructor put there, and
 * calls ChoiceInput, SinglePickerContent, SelectBottomSheetInput, WatchDetailsForm or
 * SearchResultList. Any change to a constructor's slot mapping has to be mirrored in the matching
 * branch of invoke.
 */
package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bottomsheet.BottomSheetScope
import fields.FieldOptions
import funnel.SearchResultList
import funnel.WatchDetailsForm
import picker.SinglePickerContent
import select.SelectBottomSheetInput
import kotlin.reflect.KProperty1

/**
 * A lambda that re-invokes one of several form composables with its captured arguments.
 */
class DispatchingContentLambda : (Composer, Int) -> Unit {
    /**
     * The constructors set this to 0 through 4. invoke handles 0 to 3 explicitly, and 4 or any
     * other value falls to the SearchResultList branch.
     */
    val kind: Int
    /**
     * These fields are positional slots. For example, receiver holds a FormScope for kinds 0 and
     * 2, a BottomSheetScope for kind 1, the dial number options for kind 3 and the search counts
     * map for kind 4.
     */
    val receiver: Any?
    val target: Any?
    val onUpdate: Function1<*, *>?
    val modifier: Any?
    val label: Any?
    val options: Any?
    val items: Any?
    val content: Function<*>?
    val changed: Int
    /**
     * changed is the captured flag word and is adjusted in invoke, while default reaches the
     * composable untouched.
     */
    val default: Int

    /**
     * Kind 0 keeps every ChoiceInput argument in the slot of the same name, apart from the scope
     * in receiver, the property in target and the callback in onUpdate.
     */
    constructor(
        formScope: FormScope,
        property: KProperty1<*, *>,
        onModelUpdate: Function1<*, *>,
        modifier: Modifier?,
        label: String?,
        options: FieldOptions?,
        items: List<*>?,
        content: Function3<*, *, *, *>,
        changed: Int,
        default: Int,
    ) {
        kind = 0
        receiver = formScope
        target = property
        onUpdate = onModelUpdate
        this.modifier = modifier
        this.label = label
        this.options = options
        this.items = items
        this.content = content
        this.changed = changed
        this.default = default
    }

    /**
     * Kind 2 crosses slots: the text lambda goes into content, the placeholder into options and
     * the content lambda into items.
     */
    constructor(
        formScope: FormScope,
        property: KProperty1<*, *>,
        onModelUpdate: Function1<*, *>,
        text: Function3<*, *, *, *>,
        label: String,
        modifier: Modifier?,
        placeholder: String?,
        content: Function4<*, *, *, *, *>,
        changed: Int,
        default: Int,
    ) {
        kind = 2
        receiver = formScope
        target = property
        onUpdate = onModelUpdate
        this.content = text
        this.label = label
        this.modifier = modifier
        options = placeholder
        items = content
        this.changed = changed
        this.default = default
    }

    /**
     * Kind 1 stores groupContent in modifier, itemKey in label, itemLabel in content and
     * itemContent in options, and puts the selected value in target.
     */
    constructor(
        bottomSheetScope: BottomSheetScope,
        selected: Any?,
        onSelect: Function1<*, *>,
        groups: List<*>,
        groupContent: Function4<*, *, *, *, *>?,
        itemKey: Function1<*, *>,
        itemLabel: Function3<*, *, *, *>,
        itemContent: Function3<*, *, *, *>?,
        changed: Int,
        default: Int,
    ) {
        kind = 1
        receiver = bottomSheetScope
        target = selected
        onUpdate = onSelect
        items = groups
        modifier = groupContent
        label = itemKey
        content = itemLabel
        options = itemContent
        this.changed = changed
        this.default = default
    }

    /**
     * Kind 3 spreads the four option lists over items, receiver, target and label, and puts the
     * FormState in options and the submit callback in content.
     */
    constructor(
        bezelMaterialOptions: List<*>,
        dialNumberOptions: List<*>,
        glassOptions: List<*>,
        waterproofOptions: List<*>,
        formState: FormState,
        onFormUpdate: Function1<*, *>,
        onFormSubmit: Function0<*>,
        modifier: Modifier?,
        changed: Int,
        default: Int,
    ) {
        kind = 3
        items = bezelMaterialOptions
        receiver = dialNumberOptions
        target = glassOptions
        label = waterproofOptions
        options = formState
        onUpdate = onFormUpdate
        content = onFormSubmit
        this.modifier = modifier
        this.changed = changed
        this.default = default
    }

    /**
     * Kind 4 keeps items and modifier in their own slots, places the map in receiver, and puts the
     * five optional callbacks in onUpdate, target, label, options and content.
     */
    constructor(
        items: List<*>,
        searchCounts: Map<*, *>,
        modifier: Modifier?,
        onItemClick: Function1<*, *>?,
        onItemVisible: Function1<*, *>?,
        onItemAction: Function2<*, *, *>?,
        onSearchClick: Function1<*, *>?,
        onCountClick: Function1<*, *>?,
        changed: Int,
        default: Int,
    ) {
        kind = 4
        this.items = items
        receiver = searchCounts
        this.modifier = modifier
        onUpdate = onItemClick
        target = onItemVisible
        label = onItemAction
        options = onSearchClick
        content = onCountClick
        this.changed = changed
        this.default = default
    }

    /**
     * The Int argument is not read. In every branch, the flags come from the captured changed
     * field with bit 0 set before updateChangedFlags.
     */
    override fun invoke(composer: Composer, changedValue: Int) {
        when (kind) {
            0 -> {
                val formScope = receiver as FormScope
                val property = target as KProperty1<*, *>
                val onModelUpdate = onUpdate!!
                val contentLambda = content as Function3<*, *, *, *>
                val updatedChanged = updateChangedFlags(changed or 1)
                formScope.ChoiceInput(
                    property,
                    onModelUpdate,
                    modifier as Modifier?,
                    label as String?,
                    options as FieldOptions?,
                    items as List<*>?,
                    contentLambda,
                    composer,
                    updatedChanged,
                    default,
                )
            }
            // target is passed without a cast because the selected value may be of any type,
            // including null.
            1 -> {
                val bottomSheetScope = receiver as BottomSheetScope
                val onSelect = onUpdate!!
                val groups = items as List<*>
                // label and content hold the item key and item label lambdas here, as the kind 1
                // constructor stored them.
                val itemKey = label as Function1<*, *>
                val itemLabel = content as Function3<*, *, *, *>
                val updatedChanged = updateChangedFlags(changed or 1)
                bottomSheetScope.SinglePickerContent(
                    target,
                    onSelect,
                    groups,
                    modifier as Function4<*, *, *, *, *>?,
                    itemKey,
                    itemLabel,
                    options as Function3<*, *, *, *>?,
                    composer,
                    updatedChanged,
                    default,
                )
            }
            2 -> {
                val formScope = receiver as FormScope
                val property = target as KProperty1<*, *>
                val onModelUpdate = onUpdate!!
                val text = content as Function3<*, *, *, *>
                val labelText = label as String
                // In this kind, items holds the content lambda, not a list.
                val contentLambda = items as Function4<*, *, *, *, *>
                val updatedChanged = updateChangedFlags(changed or 1)
                formScope.SelectBottomSheetInput(
                    property,
                    onModelUpdate,
                    text,
                    labelText,
                    modifier as Modifier?,
                    options as String?,
                    contentLambda,
                    composer,
                    updatedChanged,
                    default,
                )
            }
            // The casts here undo the kind 3 constructor's mapping, and a mismatch surfaces as
            // ClassCastException at the first wrong cast.
            3 -> {
                val bezelMaterialOptions = items as List<*>
                val dialNumberOptions = receiver as List<*>
                val glassOptions = target as List<*>
                val waterproofOptions = label as List<*>
                val formState = options as FormState
                val onFormUpdate = onUpdate!!
                val onFormSubmit = content as Function0<*>
                val updatedChanged = updateChangedFlags(changed or 1)
                WatchDetailsForm(
                    bezelMaterialOptions,
                    dialNumberOptions,
                    glassOptions,
                    waterproofOptions,
                    formState,
                    onFormUpdate,
                    onFormSubmit,
                    modifier as Modifier?,
                    composer,
                    updatedChanged,
                    default,
                )
            }
            else -> {
                // onUpdate is passed as it is, so a null onItemClick reaches SearchResultList as
                // null. Only items and the map are cast as non-null here.
                val itemList = items as List<*>
                val searchCounts = receiver as Map<*, *>
                val updatedChanged = updateChangedFlags(changed or 1)
                SearchResultList(
                    itemList,
                    searchCounts,
                    modifier as Modifier?,
                    onUpdate,
                    target as Function1<*, *>?,
                    label as Function2<*, *, *>?,
                    options as Function1<*, *>?,
                    content as Function1<*, *>?,
                    composer,
                    updatedChanged,
                    default,
                )
            }
        }
    }
}
