// Stand-in for Kotlin's suspend lambda base under another name: a block of the given arity that
// resumes its completion.
package coroutines;

import continuations.Resumable;

public abstract class SuspendBlock implements Resumable {
    public final int arity;
    public final Resumable completion;

    public SuspendBlock(int arity, Resumable completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
