package com.brabeza.steelj;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.Relation;
import net.sf.mpxj.Task;

/**
 * RelationList: Contains a set of relations read from a project file.
 * <p>
 * It is important for the user of this class to note that the set of relations
 * held by a RelationList instance may not be complete, as relations whose
 * target task is missing or unknown are not added.
 *
 */
public class SteelJRelationList
{
  LinkedList<SteelJRelation> relationList = null;
  
  /**
   * Every element must be an MPXJ Relation, or the cast throws ClassCastException.
   */
  public SteelJRelationList(List list, SteelJFile steeljFile)
  {
    relationList = new LinkedList<SteelJRelation>();
    
    Iterator iter = list.iterator();
    while (iter.hasNext())
    {
      Relation relation = (Relation) iter.next();
      Task targetTask = relation.getTargetTask();
      
      // Relations with no target task, or whose target has no SteelJTask in steeljFile, are
      // dropped without notice. The rest keep their order.
      if (null != targetTask)
      {
        SteelJTask steeljTask = steeljFile.getSteeljTaskByMpxjTask(targetTask);
        
        if (null != steeljTask)
        {
          SteelJRelation steeljRelation = new SteelJRelation(relation, steeljTask);
          relationList.add(steeljRelation);
        }
      }
    }
  }
  
  /**
   * Returns the live list, so callers' changes are visible here.
   */
  public LinkedList<SteelJRelation> getRelationList()
  {
    return relationList;
  }
}
