/*
 * Keeps a group of Disposable objects so they can be disposed together, stored either in an
 * open-addressed table of type m_2 (kind 0) or in a LinkedList. add, remove and dispose each read
 * the volatile disposed flag first and check it again inside synchronized(this). Once dispose has
 * run, add disposes its argument at once and remove finds nothing. dispose detaches the storage
 * under the lock, then disposes every member outside it and throws all collected failures
 * together. removeAndDispose is built on remove and disposes only what remove actually took out.
 */
package disposables;

import androidx.datastore.preferences.protobuf.m_2;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.holder3.MessageCache;

import errors.ErrorUtils;

import exceptions.CompositeException;

import flow.FlowCollector;

/**
 * A container to manage one or multiple disposables.
 */
public final class DisposableContainer implements Disposable {

    /**
     * Read without the lock as a fast path and read again under it; the methods here only ever
     * change it from false to true, inside synchronized(this).
     */
    public volatile boolean disposed;

    /**
     * Null until the first successful add and set back to null by dispose; its runtime type
     * follows kind, so the casts below depend on kind staying fixed.
     */
    public Object container;

    // 0 keeps the disposables in a hash set, anything else in a linked list
    public final int kind;

    /**
     * No storage is allocated here, so a container that is never added to disposes nothing.
     */
    public DisposableContainer(int kind) {
       this.kind = kind;
    }

    /**
     * Adds the given disposable to the container or disposes it if the container has
     * been disposed by now.
     *
     * @param disposable the disposable to add, shouldn't be null
     *
     * @return true if successful, false if the container has been disposed
     */
    public final boolean add(Disposable disposable) {
       switch (this.kind) {
          case 0:
                  // Fast path: if already disposed, skip the lock and fall through to dispose the
                  // argument.
                  if (!this.disposed) {
                     synchronized (this) {
                        boolean added = true;
                        boolean var2 = this.disposed;
                        // Checked again under the lock because dispose may have run after the
                        // first check; in that case the block is left and the argument is disposed
                        // below.
                        if (!var2) {
                           m_2 set = (m_2) this.container;
                           if (set == null) {
                              set = new m_2(4);
                              // capacity 16, grown once 75% of it is used
                              int capacity = 1 << 32 - Integer.numberOfLeadingZeros(15);
                              set.b = capacity - 1;
                              set.d = (int) (0.75F * capacity);
                              set.e = new Object[capacity];
                              container = set;
                           }

                           set.a(disposable);
                           return added;
                        }
                     }
                  }

                  // Reached when the container was disposed before or during the call, so the
                  // caller's resource is still released; false tells the caller it was not stored.
                  disposable.dispose();
                  return false;
          default:
             if (!this.disposed) {
                synchronized (this) {
                   boolean var2 = this.disposed;
                   if (!var2) {
                      List<Disposable> set = (LinkedList<Disposable>) this.container;
                      if (set == null) {
                         LinkedList<Disposable> set1;
                         set1 = new LinkedList<>();
                         set = set1;
                         this.container = set1;
                      }

                      // LinkedList accepts duplicates, so a disposable added twice is stored twice
                      // and dispose calls it twice.
                      set.add(disposable);
                      return true;
                   }
                }
             }

             disposable.dispose();
             return false;
       }
    }

    /**
     * Removes the disposable but doesn't dispose it.
     *
     * @param disposable the disposable to remove, shouldn't be null
     *
     * @return true if successful, false if the disposable was not found
     */
    public final boolean remove(Disposable disposable) {
       switch (this.kind) {
          case 0:
             if (!this.disposed) {
                synchronized (this) {
                   boolean found = true;
                   boolean current = this.disposed;
                   if (!current) {
                      m_2 set = (m_2)this.container;
                      if (set != null) {
                         Object[] keys = (Object[]) set.e;
                         int mask = set.b;
                         // The hash is multiplied by a fixed constant, its upper 16 bits are XORed
                         // into the lower ones, and the mask keeps the low bits; with mask 15 the
                         // first slot tried is 0 to 15.
                         int h = disposable.hashCode() * -1640531527;
                         h ^= h >>> 16;
                         int idx = h & mask;
                         Object key = keys[idx];
                         if (key != null) {
                            if (key.equals(disposable)) {
                               set.B(keys, idx, mask);
                               return found;
                            }

                            // linear probing until the key or an empty slot is found
                            do {
                               idx = idx + 1 & mask;
                               key = keys[idx];
                               // An empty slot ends the probe run, so the disposable is reported
                               // absent.
                               if (key == null) {
                                  return false;
                               }
                            } while(!key.equals(disposable));

                            set.B(keys, idx, mask);
                            return found;
                         }
                      }

                      found = false;
                      return found;
                   }
                }
             }

             // After dispose there is nothing to remove, since every member was already detached
             // and disposed.
             return false;
          default:
             if (!this.disposed) {
                synchronized (this) {
                   boolean var2 = this.disposed;
                   if (!var2) {
                      List<Disposable> set = (LinkedList<Disposable>) this.container;
                      if (set != null) {
                         // LinkedList.remove matches with equals and drops only the first matching
                         // entry.
                         boolean result1 = set.remove(disposable);
                         return result1;
                      }

                     return false;
                   }
                }
             }

             return false;
       }
    }

    /**
     * Removes and disposes the given disposable from this container.
     *
     * @param disposable the disposable to dispose and remove
     *
     * @return true if the disposable was a member of this container
     */
    public final boolean removeAndDispose(Disposable disposable) {
       switch (this.kind) {
          case 0:
             // Disposing only after a successful remove leaves a non-member, or anything passed
             // after the container was disposed, untouched.
             if (this.remove(disposable)) {
                disposable.dispose();
                return true;
             }
             return false;

          default:
             // In list mode any removed disposable is disposed the same way.
             if (this.remove(disposable)) {
                disposable.dispose();
                return true;
             }

             return false;
       }

    }

    @Override
    public final void dispose() {
       switch (this.kind) {
          case 0:
             if (!this.disposed) {
                m_2 set;
                List<Throwable> errors;
                // Only one caller can flip disposed and take the storage; the disposals then run
                // without the lock, so a concurrent add sees disposed and disposes its own
                // argument instead of waiting.
                synchronized (this) {
                   if (this.disposed) {
                      return;
                   }

                   this.disposed = true;
                   set = (m_2) this.container;
                   errors = null;
                   this.container = null;
                }

                if (set != null) {
                   for (Object entry : (Object[]) set.e) {
                      // Empty table slots hold null, and instanceof is false for null, so only
                      // stored disposables are called.
                      if (entry instanceof Disposable) {
                         try {
                            ((Disposable) entry).dispose();
                         } catch (Throwable e) {
                            // Every member is attempted even when earlier ones throw; each
                            // throwable goes to MessageCache.throwIfFatal first and is otherwise
                            // collected.
                            MessageCache.throwIfFatal(e);
                            if (errors == null) {
                               errors = new ArrayList<>();
                            }
                            errors.add(e);
                         }
                      }
                   }

                   if (errors != null) {
                      // Thrown only after the whole loop: one failure through ErrorUtils.wrap, two
                      // or more bundled in a CompositeException.
                      if (errors.size() == 1) {
                         throw ErrorUtils.wrap(errors.get(0));
                      }
                      throw new CompositeException(errors);
                   }
                }
             }
             return;
          default:
             if (!this.disposed) {
                List<Disposable> list;
                List<Throwable> errors;
                synchronized (this) {
                   if (this.disposed) {
                      return;
                   }

                   this.disposed = true;
                   list = (LinkedList<Disposable>) this.container;
                   errors = null;
                   this.container = null;
                }

                if (list != null) {
                   // Iterates the detached list in insertion order with the same
                   // collect-then-throw handling as the table branch.
                   for (Disposable d : list) {
                      try {
                         d.dispose();
                      } catch (Throwable e) {
                         MessageCache.throwIfFatal(e);
                         if (errors == null) {
                            errors = new ArrayList<>();
                         }
                         errors.add(e);
                      }
                   }

                   if (errors != null) {
                      if (errors.size() == 1) {
                         throw ErrorUtils.wrap(errors.get(0));
                      }
                      throw new CompositeException(errors);
                   }
                }
             }
             return;
       }
    }
}
